package com.tallarex.namazejanaza;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Holds the tab strip, the pager and the MainPage fragment, which fills both for the language
 * that the launching intent names.
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

}
