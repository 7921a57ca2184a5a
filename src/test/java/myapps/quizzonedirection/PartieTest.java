/*
 * Checks how Partie scores a game, ends it and checks answers. Before every test, a fresh Partie
 * is built from the bundled raw quiz, so no state carries over between tests.
 */
package myapps.quizzonedirection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.Resources;

import java.util.Collections;

import metier.Partie;
import metier.Question;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PartieTest {
	Resources res;
	Partie partie;

	@Before
	public void demarrer() {
		res = RuntimeEnvironment.getApplication().getResources();
		partie = new Partie(res.openRawResource(R.raw.quizz));
	}

	@Test
	public void leCommentaireSuitLesTranchesDeScore() {
		// Twenty copies of one Question make the total 20, so each count of right answers falls
		// into a known score band.
		partie.setListQuestions(Collections.nCopies(20, new Question()));
		// Counts chosen to hit each band in turn: none, 4 (20%), 5 (25%), 10 (50%), 15 (75%), 19
		// (one short of all) and 20 (all), matched index by index with bilans.
		int[] justes = { 0, 4, 5, 10, 15, 19, 20 };
		int[] bilans = { R.string.bilanZero, R.string.bilanVingtCinq, R.string.bilanCinquante, R.string.bilanSoixantQuinze,
				R.string.bilanCent, R.string.bilanMoinsune, R.string.bilanToutBon };
		for (int i = 0; i < justes.length; i++) {
			for (int rang = 0; rang < 20; rang++) {
				// Every rank is written on each pass, so with addReponse recording by rank, pass 5
				// marks ranks 0 to 4 right and overwrites the previous pass.
				partie.addReponse(rang, rang < justes[i]);
			}
			// The expected comment is the band's resource string with its "xxx" placeholder
			// replaced by the quiz title.
			assertEquals(justes[i] + " justes", res.getString(bilans[i]).replace("xxx", "Culture générale"),
					partie.getCommentaire(res));
		}
	}

	@Test
	public void nextALaDerniereQuestionFinitLaPartieSansAvancer() {
		// Rank 3 is treated as the last question, matching the four questions played in the
		// activity test.
		partie.setNumeroQuestionCours(3);
		partie.next();
		assertEquals("FINIE", partie.getStatut());
		assertEquals(3, partie.getNumeroQuestionCours());
		// A second next after the end still leaves the rank at 3, so extra calls are harmless.
		partie.next();
		assertEquals(3, partie.getNumeroQuestionCours());
	}

	@Test
	public void verifRefuseUneMauvaiseReponse() {
		// The lower-case spelling of the right answer is refused too, so the comparison is
		// case-sensitive.
		assertFalse(partie.verif("Sydney"));
		assertFalse(partie.verif("canberra"));
	}
}
