/*
 * Drives QuizzActivity under Robolectric the way a user would: it launches the activity, clicks
 * answer views and the next button, then reads back colours, score, status and the final comment.
 * The reponse helper finds an answer view by its text, because answers are shuffled on screen.
 */
package myapps.quizzonedirection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizzActivityTest {
	QuizzActivity activity;

	@Before
	public void demarrer() {
		// l'activité que le lanceur ouvre, d'après le manifeste
		Intent lancement = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("myapps.quizzonedirection");
		// Confirms that the manifest's launcher entry is QuizzActivity; setup().visible() then
		// runs the lifecycle, so onCreate has already shown the first question.
		assertEquals(QuizzActivity.class.getName(), lancement.getComponent().getClassName());
		activity = Robolectric.buildActivity(QuizzActivity.class, lancement).setup().visible().get();
	}

	/**
	 * With true it returns the view holding the current question's right answer; with false it
	 * returns the first view holding another answer. It fails if no view matches.
	 */
	TextView reponse(boolean juste) {
		String bonne = activity.partie.getQuestionEnCours().getReponse();
		for (TextView rep : activity.reps) {
			if (rep.getText().toString().equals(bonne) == juste) {
				return rep;
			}
		}
		throw new AssertionError("réponse introuvable");
	}

	@Test
	public void leDemarrageAfficheLaPremiereQuestion() {
		assertEquals("Quelle est la capitale de l'Australie ?", activity.quest.getText().toString());
		HashSet<String> affichees = new HashSet<String>();
		for (TextView rep : activity.reps) {
			affichees.add(rep.getText().toString());
		}
		// Compared as sets because the display order is shuffled.
		assertEquals(new HashSet<String>(Arrays.asList("Canberra", "Sydney", "Melbourne", "Perth")), affichees);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.next).getVisibility());
	}

	@Test
	public void uneBonneReponseEstCompteeEtColoreeEnVert() {
		TextView rep = reponse(true);
		rep.performClick();
		assertEquals(1, activity.partie.getNombreReponsesJustes());
		assertEquals(Color.rgb(0, 128, 0), rep.getCurrentTextColor());
	}

	@Test
	public void uneMauvaiseReponseEstRougeEtEffaceeALaQuestionSuivante() {
		TextView rep = reponse(false);
		// The default colour is read before the click so the reset can be checked after moving on.
		int couleurNormale = rep.getCurrentTextColor();
		rep.performClick();
		assertEquals(0, activity.partie.getNombreReponsesJustes());
		assertEquals(Color.RED, rep.getCurrentTextColor());

		// Going to the next question redraws all four answers in the saved normal colour, which
		// clears the red.
		activity.next.performClick();
		assertEquals("Combien de côtés a un hexagone ?", activity.quest.getText().toString());
		for (TextView autre : activity.reps) {
			assertEquals(couleurNormale, autre.getCurrentTextColor());
		}
	}

	@Test
	public void unQuizzJoueJusquauBoutFinitSurLeCommentaire() {
		for (int i = 0; i < 4; i++) {
			assertEquals("STARTED", activity.partie.getStatut());
			// Only the third question (i == 2) is answered wrongly, giving 3 right out of 4, which
			// should yield the bilanMoinsune comment.
			reponse(i != 2).performClick();
			activity.next.performClick();
		}
		assertEquals("FINIE", activity.partie.getStatut());
		// Idling the main looper lets the fade-out finish, so its listener can leave every faded
		// view INVISIBLE.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		for (View vue : new View[] { activity.quest, activity.rep1, activity.rep2, activity.rep3, activity.rep4, activity.next }) {
			assertEquals(View.INVISIBLE, vue.getVisibility());
		}
		String attendu = activity.getString(R.string.bilanMoinsune).replace("xxx", "Culture générale");
		assertEquals(attendu, activity.commentaire.getText().toString());
		// Guards against a bilan string without "xxx", where the replacement would silently do
		// nothing.
		assertTrue(attendu.contains("Culture générale"));
	}

	@Test
	public void leBoutonLienOuvreLaPageDeLApplication() {
		activity.findViewById(R.id.lien).performClick();
		// Robolectric records the started intent instead of opening it, so the test can check the
		// view action and the store address taken from urlLien.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=myapps.quizzonedirection", intent.getDataString());
	}
}
