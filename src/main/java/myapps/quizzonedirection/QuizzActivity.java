package myapps.quizzonedirection;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import metier.Partie;
import metier.Question;

import outil.AnimationListenerCustom;
import outil.BoutonLien;

/**
 * Activité de lancement : pose les questions du quizz une à une, puis affiche le commentaire.
 */
public class QuizzActivity extends Activity implements View.OnClickListener {
	Partie partie;
	TextView quest, rep1, rep2, rep3, rep4, commentaire;
	TextView[] reps;
	Button next;
	ColorStateList couleurNormale;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		quest = findViewById(R.id.quest);
		rep1 = findViewById(R.id.rep1);
		rep2 = findViewById(R.id.rep2);
		rep3 = findViewById(R.id.rep3);
		rep4 = findViewById(R.id.rep4);
		next = findViewById(R.id.next);
		commentaire = findViewById(R.id.commentaire);
		reps = new TextView[] { rep1, rep2, rep3, rep4 };
		couleurNormale = rep1.getTextColors();

		for (TextView rep : reps) {
			rep.setOnClickListener(this);
		}
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				suivante();
			}
		});
		findViewById(R.id.lien).setOnClickListener(new BoutonLien(getString(R.string.urlLien), this));

		// on démarre la partie avec le quizz embarqué
		partie = new Partie(getResources().openRawResource(R.raw.quizz));
		afficherQuestion();
	}

	/**
	 * Affiche la question en cours et ses réponses mélangées
	 */
	void afficherQuestion() {
		Question question = partie.getQuestionEnCours();
		List<String> reponses = question.getReponseShuffle();
		quest.setText(question.getAsk());
		for (int i = 0; i < reps.length; i++) {
			reps[i].setText(reponses.get(i));
			reps[i].setTextColor(couleurNormale);
		}
	}

	/**
	 * Vérifie la réponse touchée et la colore : verte si juste, rouge sinon
	 */
	@Override
	public void onClick(View v) {
		TextView rep = (TextView) v;
		boolean juste = partie.verif(rep.getText().toString());
		partie.addReponse(partie.getNumeroQuestionCours(), juste);
		rep.setTextColor(juste ? Color.rgb(0, 128, 0) : Color.RED);
	}

	/**
	 * Question suivante, ou fondu de fin et commentaire après la dernière
	 */
	void suivante() {
		partie.next();
		if ("STARTED".equals(partie.getStatut())) {
			afficherQuestion();
		} else {
			Animation fondu = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
			fondu.setAnimationListener(new AnimationListenerCustom(rep1, rep2, rep3, rep4, quest, next));
			for (View vue : new View[] { quest, rep1, rep2, rep3, rep4, next }) {
				vue.startAnimation(fondu);
			}
			commentaire.setText(partie.getCommentaire(getResources()));
		}
	}
}
