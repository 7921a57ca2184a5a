package outil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The Class Utilitaire.
 */
public class Utilitaire{
	
	/**
	 * Mix une liste (la liste d'origine est vidée).
	 *
	 * @param <T> the generic type
	 * @param sortedList la liste à mixer
	 * @return la liste mixée
	 */
	static public <T> List<T> shuffle(List<T> sortedList){
		// Draws a random remaining element and removes it from the source, so the argument ends up
		// empty. With 4 items there are 4, 3, 2, then 1 choices.
		List<T> unSortedList = new ArrayList<T>();
		int nb = sortedList.size();
		for (int i=0 ; i<nb ; i++){
			int alea = Utilitaire.luckyIntBetween(0, sortedList.size());
			unSortedList.add(sortedList.get(alea));
			sortedList.remove(alea);
		}
		return unSortedList;
	}

	/**
	 * Nombre au hasard entre deux bornes
	 *
	 * @param borneBasse la borne basse (incluse)
	 * @param borneHaute la borne haute (exclue)
	 * @return the int
	 */
	public static int luckyIntBetween(int borneBasse, int borneHaute) {
		// borneHaute must be greater than borneBasse, otherwise nextInt throws
		// IllegalArgumentException.
		return new Random().nextInt(borneHaute-borneBasse)+borneBasse;
	}


	
}
