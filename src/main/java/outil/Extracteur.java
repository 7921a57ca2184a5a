package outil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import metier.Question;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parses the quiz XML once, at construction. The title, the version and the question list are
 * static and shared by every instance, so the last read overwrites the others.
 */
public class Extracteur {
Document doc;
static String	 titre,version,relAtoB,relBtoA;
static List<Question> listQuestions;

	/**
	 * Alimentation de la liste des questions
	 * 
	 * @param nodes
	 */
	private static void feedEntite(NodeList nodes){
		// Same extraction as getQuestions, but from a given node list. It replaces the shared
		// static list.
		listQuestions = new ArrayList<Question>();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			Question question = new Question();
			// getElementsByTagName returns only elements, so this branch is always taken.
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				Element element = (Element) node;
				// on récupère les informations de la question
				question.setAsk(getValue("ask", element));
				question.setReponse(getValue("reponse", element));
				question.setReponseFact1(getValue("reponsefact1", element));
				question.setReponseFact2(getValue("reponsefact2", element));
				question.setReponseFact3(getValue("reponsefact3", element));
			}
			// on aliment la liste
			listQuestions.add(question);
		};		
	}
	
	/**
	 * Recherche d'un étiquette et récupération de sa valeur
	 * @param tag
	 * @param element
	 * @return
	 */
	private static String getValue(String tag, Element element) {
		// Searches all descendants and takes the first match, then that element's first child. A
		// missing or empty tag throws NullPointerException.
		NodeList nodes = element.getElementsByTagName(tag).item(0).getChildNodes();
		Node node = nodes.item(0);
		return node.getNodeValue();
	}
	
	/**
	 * Constructeur 
	 * 
	 * @param isQuizz
	 */
	public Extracteur(InputStream isQuizz) {
		// A stream that can't be read or parsed throws IllegalArgumentException here, so no
		// Extracteur is left without a document.
		try {
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			doc = dBuilder.parse(isQuizz);
			// Merges adjacent text nodes so that getValue's first child holds the whole text.
			doc.getDocumentElement().normalize();

		} catch (Exception ex) {
				throw new IllegalArgumentException("Quizz illisible", ex);
				}
	}

	/**
	 * Récupération des informations du quizz
	 * 
	 * @return
	 */
	public Map<String,Object> getInformations(){
		Map<String,Object> infos = new HashMap<String,Object>();
		// Only the first "informations" element is read. If there is none, item(0) is null and the
		// next line throws.
		Node informations = doc.getElementsByTagName("informations").item(0);
		if (informations.getNodeType() == Node.ELEMENT_NODE) {
				Element element = (Element) informations;
				titre = getValue("titre", element);
				version = getValue("version", element);
		}
		infos.put("titre",titre);
		infos.put("version",version);
		return infos;
	}

	/**
	 * Récupération de la liste des questions
	 * @return
	 */
	public List<Question> getQuestions(){
	
			// Each call rebuilds the list from the parsed document and replaces the shared static
			// one.
			NodeList nodes = doc.getElementsByTagName("question");
			listQuestions = new ArrayList<Question>();
			for (int i = 0; i < nodes.getLength(); i++) {
				Node node = nodes.item(i);
				Question question = new Question();
				if (node.getNodeType() == Node.ELEMENT_NODE) {
					Element element = (Element) node;
					// on récupère les informations de la question
					question.setAsk(getValue("ask", element));
					question.setReponse(getValue("reponse", element));
					question.setReponseFact1(getValue("reponsefact1", element));
					question.setReponseFact2(getValue("reponsefact2", element));
					question.setReponseFact3(getValue("reponsefact3", element));
				}
				// on aliment la liste
				listQuestions.add(question);
			};		
	
		return listQuestions;	
	}
	
	/**
	 * Récupération de tout le quizz
	 * 
	 * @param nomQuizz
	 * @param isQuizz
	 * @return
	 */
	public Map<String,Object> getQuizz(String nomQuizz, InputStream isQuizz){
		// Reads from the document parsed in the constructor. The "nomQuizz" entry holds the title.
		Map<String,Object> quizz = new HashMap<String,Object>();
		// récupération des informations
		Map<String,Object> infos = getInformations();
		// récupération du questionnaire
		List<Question> questions = getQuestions();

		// assemblage 
		quizz.put("nomQuizz",infos.get("titre"));
		quizz.put("version",infos.get("version"));
		quizz.put("listEntry",questions);
		return quizz;
	}

	/**
	 * Récupère le titre du Quizz
	 * 
	 * @return titre
	 */
	public String getTitre() {
		// Every call re-reads the document and rewrites the static title and version.
		return (String) getInformations().get("titre");
	}
	
	/**
	 * Récupère la version du Quizz
	 * 
	 * @return version
	 */
	public String getVersion() {
		return (String) getInformations().get("version");
	}	
}
