package com.tallarex.namazejanaza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

	@Test
	public void eachButtonOpensReaderInItsLanguage() {
		LanguageActivity activity = Robolectric.setupActivity(LanguageActivity.class);
		String[][] buttons = { { "English", "eng" }, { "اردو", "ur" } };
		for (String[] button : buttons) {
			Button view = (Button) activity.getWindow().getDecorView().findViewWithTag(button[1]);
			assertEquals(button[0], view.getText().toString());
			view.performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(button[1], started.getStringExtra("language"));
		}
	}
}
