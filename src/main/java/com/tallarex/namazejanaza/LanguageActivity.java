/*
 * Launch screen that inflates the language layout and, when a button is tapped, starts
 * MainActivity with that button's tag passed as the "language" extra.
 */
package com.tallarex.namazejanaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class LanguageActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_language);
	}

	/** Both buttons call this; each one's tag is a language code. */
	public void openReader(View button) {
		startActivity(new Intent(this, MainActivity.class).putExtra("language", (String) button.getTag()));
	}

}
