/*
 * Click listener that opens the stored link text as a URI through an ACTION_VIEW intent, started
 * from the given activity.
 */
package outil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class BoutonLien implements View.OnClickListener{
	Activity activity;
	String lien;
	
	public BoutonLien(String lien,Activity activity) {
		super();
		this.lien = lien;
		this.activity=activity;
	}

	/**
	 * Lance un browser pour la bonne url
	 */
	@Override
	public void onClick(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(lien));
		// If no installed app can handle this URI, startActivity throws ActivityNotFoundException.
		activity.startActivity(i);
	}

}
