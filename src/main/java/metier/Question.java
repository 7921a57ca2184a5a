/*
 * Holds one quiz question: its text, the correct answer and three other answer choices, filled
 * either through the five-argument constructor or, as Extracteur does, through the empty
 * constructor and setters. getReponseShuffle hands the four answers out in random order, and
 * Partie.verif checks a chosen answer by comparing its text with getReponse, so the correct answer
 * is recognized by string equality rather than by position in the list.
 */
package metier;

import java.util.ArrayList;
import java.util.List;

import outil.Utilitaire;

public class Question {
	String ask;
	String reponse;
	String reponseFact1;
	String reponseFact2;
	String reponseFact3;
	
	// **************** Contructeurs ****************
	public Question(){	
	}
	
	public Question(String uneAsk, String uneReponse, String uneReponseFact1, String uneReponseFact2, String uneReponseFact3){	
		ask = uneAsk;
		reponse = uneReponse;
		reponseFact1 = uneReponseFact1;
		reponseFact2 = uneReponseFact2;
		reponseFact3 = uneReponseFact3;		
	}
	
	// **************** Accesseurs ****************
	public String getAsk() {
		return ask;
	}

	public void setAsk(String uneAsk) {
		this.ask = uneAsk;
	}

	public String getReponse() {
		return reponse;
	}

	public void setReponse(String uneReponse) {
		this.reponse = uneReponse;
	}
	
	public String getReponseFact1() {
		return reponseFact1;
	}

	public void setReponseFact1(String uneReponseFact1) {
		this.reponseFact1 = uneReponseFact1;
	}
	
	public String getReponseFact2() {
		return reponseFact2;
	}

	public void setReponseFact2(String uneReponseFact2) {
		this.reponseFact2 = uneReponseFact2;
	}
	
	public String getReponseFact3() {
		return reponseFact3;
	}

	public void setReponseFact3(String uneReponseFact3) {
		this.reponseFact3 = uneReponseFact3;
	}
	
	// **************** toString ****************
	@Override
	public String toString() {
		return "Question [ask=" + ask + ", reponse=" + reponse
				+ ", reponseFact1=" + reponseFact1 + ", reponseFact2="
				+ reponseFact2 + ", reponseFact3=" + reponseFact3 + "]";
	}
	
	// **************** Outils ****************
	/**
	 * Renvoi une liste de string des réponses aléatoirement mélangées
	 * @return
	 */
	public List<String> getReponseShuffle(){
		List<String> listReponse = new ArrayList<String>();
		listReponse.add(getReponse());
		listReponse.add(getReponseFact1());
		listReponse.add(getReponseFact2());
		listReponse.add(getReponseFact3());
		
		// Utilitaire.shuffle empties this temporary list, removing each picked element, and
		// returns a new list, so every call gives callers a fresh four-element list.
		return Utilitaire.shuffle(listReponse);
	}
}
