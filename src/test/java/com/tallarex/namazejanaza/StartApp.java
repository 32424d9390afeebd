package com.tallarex.namazejanaza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as a user does, picks -Dlanguage (eng or ur) and writes a PNG of each screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		String language = System.getProperty("language", "ur");
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity launcher = Robolectric.buildActivity(LanguageActivity.class, launch).setup().get();
		screenshot(launcher, "launcher");
		launcher.getWindow().getDecorView().findViewWithTag(language).performClick();
		Intent sent = shadowOf(launcher).getNextStartedActivity();
		Activity reader = Robolectric.buildActivity(MainActivity.class, sent).setup().get();
		screenshot(reader, "reader");
	}

	static void screenshot(Activity activity, String name) throws Exception {
		ShadowLooper.idleMainLooper();
		View view = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		String path = "target/" + name + "-" + System.getProperty("language", "ur") + ".png";
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Wrote " + path);
	}
}
