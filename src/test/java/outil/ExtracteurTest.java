/*
 * Parses a small in-memory XML quiz with Extracteur. It checks that getQuizz returns a map holding
 * the title, the version and the questions in document order. It also checks that the title and
 * version getters agree with that map.
 */
package outil;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import metier.Question;

import org.junit.Test;

public class ExtracteurTest {

	@Test
	public void getQuizzRendLeTitreLaVersionEtLesQuestions() {
		String xml = "<quizz><informations><titre>Capitales</titre><version>2.1</version></informations>"
				+ "<question><ask>Capitale du Pérou ?</ask><reponse>Lima</reponse>"
				+ "<reponsefact1>Quito</reponsefact1><reponsefact2>Cuzco</reponsefact2><reponsefact3>La Paz</reponsefact3></question>"
				+ "<question><ask>Capitale du Kenya ?</ask><reponse>Nairobi</reponse>"
				+ "<reponsefact1>Mombasa</reponsefact1><reponsefact2>Kampala</reponsefact2><reponsefact3>Dodoma</reponsefact3></question></quizz>";
		// The XML is encoded as UTF-8 bytes so accented text such as "Pérou" reaches the parser
		// intact.
		InputStream is = new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
		Extracteur extracteur = new Extracteur(is);

		// The same stream object goes to both the constructor and getQuizz; the first argument
		// matches the title element.
		Map<String, Object> quizz = extracteur.getQuizz("Capitales", is);
		assertEquals("Capitales", quizz.get("nomQuizz"));
		assertEquals("2.1", quizz.get("version"));
		assertEquals("Capitales", extracteur.getTitre());
		assertEquals("2.1", extracteur.getVersion());
		// The map holds Object values, so the question list under "listEntry" needs an unchecked
		// cast.
		@SuppressWarnings("unchecked")
		List<Question> questions = (List<Question>) quizz.get("listEntry");
		assertEquals(2, questions.size());
		// Question.toString lists ask, reponse and the three false answers in order, so one string
		// checks every parsed field.
		assertEquals("Question [ask=Capitale du Pérou ?, reponse=Lima, reponseFact1=Quito, reponseFact2=Cuzco, reponseFact3=La Paz]",
				questions.get(0).toString());
		assertEquals("Question [ask=Capitale du Kenya ?, reponse=Nairobi, reponseFact1=Mombasa, reponseFact2=Kampala, reponseFact3=Dodoma]",
				questions.get(1).toString());
	}
}
