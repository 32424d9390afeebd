/*
 * Robolectric tests of the launcher and reader screens. The helpers start MainActivity with a
 * language extra and find its pager, its tab strip and a page's TouchImageView. assertReader
 * checks the tab titles, the current page and the drawable resource shown. Touch tests build raw
 * MotionEvents and dispatch them to the pager, so both the pager's interception and
 * TouchImageView's handling run.
 */
package com.tallarex.namazejanaza;

import static android.view.MotionEvent.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.*;
import android.widget.TextView;
import com.google.android.gms.ads.InterstitialAd;
import com.tallarex.fragments.MainPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	static ActivityController<MainActivity> start(String language) {
		return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("language", language)).setup();
	}

	static ViewPager pager(MainActivity reader) {
		return reader.findViewById(R.id.viewPager_kalma);
	}

	static View page(ViewPager pager, int position) {
		// Callers cast the fragment's root view to TouchImageView, so each page fragment's view is
		// the image itself.
		return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
	}

	static ViewGroup tabs(MainActivity reader) {
		// The tab views are children of the first child of R.id.tabs, not of the tabs view itself.
		return (ViewGroup) ((ViewGroup) reader.findViewById(R.id.tabs)).getChildAt(0);
	}

	static void assertReader(MainActivity reader, int count, int position, int drawable) {
		ViewPager pager = pager(reader);
		assertEquals(count, tabs(reader).getChildCount());
		for (int i = 0; i < count; i++) {
			assertEquals("Page " + (i + 1), ((TextView) tabs(reader).getChildAt(i)).getText().toString());
		}
		assertEquals(position, pager.getCurrentItem());
		assertEquals(drawable, shadowOf(((TouchImageView) page(pager, position)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void launcherButtonsOpenReaderInTheirLanguage() {
		LanguageActivity launcher = Robolectric.setupActivity(LanguageActivity.class);
		for (String[] button : new String[][] { { "English", "eng" }, { "اردو", "ur" } }) {
			TextView view = launcher.getWindow().getDecorView().findViewWithTag(button[1]);
			assertEquals(button[0], view.getText().toString());
			view.performClick();
			Intent sent = shadowOf(launcher).getNextStartedActivity();
			assertEquals(MainActivity.class.getName(), sent.getComponent().getClassName());
			assertEquals(button[1], sent.getStringExtra("language"));
		}
	}

	@Test
	public void urduShowsTenPages() {
		assertReader(start("ur").get(), 10, 0, R.drawable.page_1);
	}

	@Test
	public void englishShowsSixPages() {
		assertReader(start("eng").get(), 6, 0, R.drawable.page_1_en);
	}

	@Test
	public void tappingTabMovesPager() {
		MainActivity reader = start("ur").get();
		tabs(reader).getChildAt(9).performClick();
		// Runs the posted work the tab click queued, so the pager has moved before the asserts.
		ShadowLooper.idleMainLooper();
		assertReader(reader, 10, 9, R.drawable.page_10);
	}

	@Test
	public void recreatedReaderKeepsPageImagesAndStopsOldTicker() throws Exception {
		ActivityController<MainActivity> reader = start("ur");
		// Grabs MainPage's "thread" before recreation, so it can be joined with a 1 second limit
		// afterwards and required to have ended.
		Thread ticker = ReflectionHelpers.getField(reader.get().getSupportFragmentManager().findFragmentById(R.id.main_page), "thread");
		assertReader(reader.recreate().get(), 10, 0, R.drawable.page_1);
		ticker.join(1000);
		assertFalse(ticker.isAlive());
		assertReader(start("eng").recreate().get(), 6, 0, R.drawable.page_1_en);
	}

	static void touch(ViewPager pager, int action, float... xy) {
		PointerCoords[] coords = new PointerCoords[xy.length / 2];
		for (int i = 0; i < coords.length; i++) {
			coords[i] = new PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Pointer ids 0 and 1 cover up to two fingers, and only the first coords.length entries
		// are used.
		pager.dispatchTouchEvent(obtain(0, 0, action, coords.length, new int[] { 0, 1 }, coords, 0, 1, 1, 0, 0, 0, 0));
	}

	static float[] matrix(ViewPager pager) {
		float[] values = new float[9];
		((TouchImageView) page(pager, 0)).getImageMatrix().getValues(values);
		return values;
	}

	@Test
	public void pinchZoomsAboutFingersAndDragPansWithinEdges() {
		ViewPager pager = pager(start("ur").get());
		float[] fitted = matrix(pager);
		touch(pager, ACTION_DOWN, 60, 100);
		// 0x100 puts pointer index 1 into the action's index bits, marking the second finger as
		// the one going down.
		touch(pager, ACTION_POINTER_DOWN | 0x100, 60, 100, 260, 100);
		touch(pager, ACTION_MOVE, 40, 100, 280, 100);
		touch(pager, ACTION_MOVE, 10, 100, 310, 100);
		float[] zoomed = matrix(pager);
		// The first move (span 240) starts the scale gesture. The second (span 300) scales by
		// 300/240 = 1.25 about focus x 160, so the translation's distance from 160 also grows by
		// 1.25.
		assertEquals(1.25f * fitted[0], zoomed[0], 0.01);
		assertEquals((160 - fitted[2]) * 1.25f, 160 - zoomed[2], 0.01);
		// A fresh single-finger down resets the last position to 200, so the next move drags by
		// 100.
		touch(pager, ACTION_DOWN, 200, 100);
		touch(pager, ACTION_MOVE, 300, 100);
		// A 100-pixel drag to the right would move the left edge past 0, so keepInside clamps the
		// translation to 0. The next move 10 pixels left then gives -10.
		assertEquals(0, matrix(pager)[2], 0.01);
		touch(pager, ACTION_MOVE, 290, 100);
		assertEquals(-10, matrix(pager)[2], 0.01);
	}

	@Test
	public void swipeTurnsUnzoomedPage() {
		ViewPager pager = pager(start("ur").get());
		// At zoom 1 the fitted page reports no horizontal room, so the pager takes this leftward
		// drag and settles on page 1.
		touch(pager, ACTION_DOWN, 300, 100);
		touch(pager, ACTION_MOVE, 250, 100);
		touch(pager, ACTION_MOVE, 20, 100);
		touch(pager, ACTION_UP, 20, 100);
		assertEquals(1, pager.getCurrentItem());
	}

	@Test
	public void interstitialShowsThenReloadsTenSecondsLater() {
		MainPage page = (MainPage) start("eng").get().getSupportFragmentManager().findFragmentById(R.id.main_page);
		InterstitialAd ad = ReflectionHelpers.getField(page, "mInterstitialAd");
		page.showInterstitial();
		assertFalse(ad.isLoaded());
		// The ad must still be unloaded at 9 seconds and loaded by 10 seconds after the first
		// show.
		ShadowLooper.idleMainLooper(9, SECONDS);
		assertFalse(ad.isLoaded());
		ShadowLooper.idleMainLooper(1, SECONDS);
		assertTrue(ad.isLoaded());
		// These two calls must leave the ad loaded. Since the stub's show() clears the flag,
		// neither call may reach show().
		page.showInterstitial();
		page.showInterstitial();
		assertTrue(ad.isLoaded());
	}
}
