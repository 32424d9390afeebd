/*
 * Does nothing beyond inflating activity_main, so the whole reader screen comes from that layout
 * and what it declares.
 */
package com.tallarex.namazejanaza;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/** Holds the tab strip, the pager and MainPage. */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

}
