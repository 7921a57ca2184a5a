/*
 * Animation listener that hides the four answer views, the question view and the next button once
 * the animation it is attached to ends; start and repeat events do nothing.
 */
package outil;

import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

public class AnimationListenerCustom implements Animation.AnimationListener {

	TextView rep1,rep2,rep3,rep4,quest;
	Button next;
	
	public AnimationListenerCustom(TextView rep1, TextView rep2, TextView rep3,
			TextView rep4, TextView quest, Button next) {
		super();
		this.rep1 = rep1;
		this.rep2 = rep2;
		this.rep3 = rep3;
		this.rep4 = rep4;
		this.quest = quest;
		this.next = next;
	}

	@Override
	public void onAnimationStart(Animation animation) {
// rien
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// INVISIBLE rather than GONE keeps each view's place in the layout.
		rep1.setVisibility(View.INVISIBLE);
		rep2.setVisibility(View.INVISIBLE);
		rep3.setVisibility(View.INVISIBLE);
		rep4.setVisibility(View.INVISIBLE);
		
		quest.setVisibility(View.INVISIBLE);
		next.setVisibility(View.INVISIBLE);

	}

	@Override
	public void onAnimationRepeat(Animation animation) {
// rien
	}

}
