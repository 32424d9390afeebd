/*
 * Runs the real launch flow under Robolectric's native graphics rather than asserting anything. It
 * picks the language from the "language" system property (default ur), clicks that tag's button,
 * and starts the reader from the intent it sent. It then draws both windows to PNG files under
 * target/, named by screen and language.
 */
package com.tallarex.namazejanaza;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		String language = System.getProperty("language", "ur");
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity launcher = Robolectric.buildActivity(LanguageActivity.class, launch).setup().get();
		launcher.getWindow().getDecorView().findViewWithTag(language).performClick();
		Intent sent = Shadows.shadowOf(launcher).getNextStartedActivity();
		Activity reader = Robolectric.buildActivity(MainActivity.class, sent).setup().get();
		for (Activity screen : new Activity[] { launcher, reader }) {
			View view = screen.getWindow().getDecorView();
			// Uses the decor view's laid-out size after setup(). NATIVE graphics mode makes draw()
			// produce real pixels for the PNG.
			Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			view.draw(new Canvas(bitmap));
			String name = screen == launcher ? "launcher" : "reader";
			try (FileOutputStream out = new FileOutputStream("target/" + name + "-" + language + ".png")) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}
}
