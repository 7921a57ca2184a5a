package metier;

import android.content.res.Resources;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import myapps.quizzonedirection.R;

import outil.Extracteur;

/**
 * Game state for one quiz: the question list, the index of the current question, the recorded
 * answers by rank, and a status that is "STARTED" or "FINIE".
 */
public class Partie {
	List<Question> listQuestions;
	String titre;
	/**
	 * Keyed by rank, so recording the same rank again overwrites it and each question is counted
	 * at most once.
	 */
	Map<Integer, Boolean> reponses = new HashMap<Integer, Boolean>();
	int numeroQuestionCours;
	String statut;

	public Partie(InputStream isQuizz) {
		// on récupère le quizz
		Extracteur extract = new Extracteur(isQuizz);
		listQuestions = extract.getQuestions();
		// on met en place les paramètres
		titre = extract.getTitre();
		numeroQuestionCours = 0;
		statut="STARTED";
	}

	/**
	 * Retourne la question en cours
	 * 
	 * @return
	 */
	public Question getQuestionEnCours() {
		// Throws IndexOutOfBoundsException when the list is empty or the index is outside it.
		return getListQuestions().get(getNumeroQuestionCours());
	}

	/**
	 * Ajout d'un couple rang, réponse
	 * 
	 * @param rang
	 * @param reponse
	 */
	public void addReponse(int rang, boolean reponse) {
		reponses.put(rang, reponse);
	}

	/**
	 * Retourne la liste des questions de la partie
	 * 
	 * @return
	 */
	public List<Question> getListQuestions() {
		return listQuestions;
	}

	/**
	 * Met à jour la liste des questions de la partie
	 * 
	 * @param listQuestions
	 */
	public void setListQuestions(List<Question> listQuestions) {
		this.listQuestions = listQuestions;
	}

	
	/**
	 * Retourne le nombre de réponses justes
	 * @return
	 */
	public int getNombreReponsesJustes(){
		int nbReponsesJustes=0;
		
		for (Map.Entry<Integer, Boolean> entry : reponses.entrySet()) 
		{
			if(entry.getValue()){nbReponsesJustes++;}            
		}
		return nbReponsesJustes;
	}	

	/**
	 * Retourne le rang du numéro de la question en cours
	 * 
	 * @return
	 */
	public int getNumeroQuestionCours() {
		return numeroQuestionCours;
	}

	/**
	 * Met en place le rang du numéro de question en cours
	 * 
	 * @param nqc
	 */
	public void setNumeroQuestionCours(int nqc) {
		numeroQuestionCours = nqc;
	}

	public boolean verif(String reponse) {
		// Exact, case-sensitive comparison with the expected answer. A null argument throws
		// NullPointerException.
		return reponse.equals(getQuestionEnCours().getReponse());
	}

	/**
	 * Passage à la question suivante, ou fin de partie après la dernière
	 */
	public void next() {
		// The index never goes past the last question. On the last question the index stays put
		// and only the status changes, so repeated calls leave it "FINIE".
		if ((getNumeroQuestionCours()+1) < (getListQuestions().size())) {
			setNumeroQuestionCours(getNumeroQuestionCours()+1);
		} else {
			setStatut("FINIE");
		}
	}
	
	/**
	 * Renvoi le statut de la partie démarrée (STARTED, FINIE)
	 * 
	 * @return
	 */
		public String getStatut() {
			return statut;
		}
		
	/**
	 * Met en place le statut de la partie démarrée (STARTED, FINIE)
	 * 
	 * @param statut
	 */
	public void setStatut(String statut) {
		this.statut = statut;
	}	
	
	/**
	 * Mét en place le commentaire selon le nombre de réponses justes
	 * 
	 * @param res
	 * @return commentaire
	 */
	public String getCommentaire(Resources res) {
		String commentaire=null;
		int nombreReponsesJustes=getNombreReponsesJustes();
		String strTitre = getTitre();
		// Integer division truncates: 2 right out of 3 gives 66. An empty question list throws
		// ArithmeticException.
		int pourcentQuizz = nombreReponsesJustes * 100 / (getListQuestions().size());
		
	  	 // The title replaces "xxx" in each message. A null title makes replace throw
	  	 // NullPointerException.
	  	 if (pourcentQuizz==0)
	  	 {commentaire = res.getString(R.string.bilanZero).replace("xxx", strTitre);}
	  	 
	  	 else if (pourcentQuizz<25)
	  	 {commentaire = res.getString(R.string.bilanVingtCinq).replace("xxx", strTitre);}

	  	 else if (pourcentQuizz<50)
	  	 {commentaire = res.getString(R.string.bilanCinquante).replace("xxx", strTitre);}

	  	 else if (pourcentQuizz<75)
	 	 {commentaire = res.getString(R.string.bilanSoixantQuinze).replace("xxx", strTitre);}

	  	 else if (nombreReponsesJustes == (getListQuestions().size()-1))
	 	 {commentaire = res.getString(R.string.bilanMoinsune).replace("xxx", strTitre);}

	  	 else if (pourcentQuizz<100)
	  	 {commentaire = res.getString(R.string.bilanCent).replace("xxx", strTitre);}

	  	 else if (pourcentQuizz==(100))
	  	 {commentaire = res.getString(R.string.bilanToutBon).replace("xxx", strTitre);}
	  	
		// Null only if the percentage is above 100, that is, when more true answers are recorded
		// than there are questions.
		return commentaire;	
	}
	
	/**
	 * Récupère le titre du Quizz
	 * 
	 * @return titre
	 */
	public String getTitre() {
		return titre;
	}

	/**
	 * Ajoute le titre du Quizz
	 * 
	 * @param titre
	 */
	public void setTitre(String titre) {
		this.titre = titre;
	}


}
