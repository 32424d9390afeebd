package com.tallarex.namazejanaza;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.gms.ads.InterstitialAd;
import com.tallarex.fragments.MainPage;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static MainActivity start(String language) {
		return controller(language).get();
	}

	static ActivityController<MainActivity> controller(String language) {
		Intent intent = new Intent().putExtra("language", language);
		return Robolectric.buildActivity(MainActivity.class, intent).setup();
	}

	/** Checks the page count, the tab titles and the drawable on the page at {@code position}. */
	static void assertReader(MainActivity activity, int count, int position, int drawable) {
		ViewPager pager = activity.findViewById(R.id.viewPager_kalma);
		ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
		assertEquals(count, pager.getAdapter().getCount());
		assertEquals(count, tabs.getChildCount());
		for (int i = 0; i < count; i++) {
			assertEquals("Page " + (i + 1), ((TextView) tabs.getChildAt(i)).getText().toString());
		}
		assertEquals(position, pager.getCurrentItem());
		Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
		assertEquals(drawable, shadowOf(((TouchImageView) page.getView()).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void urduShowsTenPages() {
		MainActivity activity = start("ur");
		assertReader(activity, 10, 0, R.drawable.page_1);
		((ViewPager) activity.findViewById(R.id.viewPager_kalma)).setCurrentItem(9, false);
		assertReader(activity, 10, 9, R.drawable.page_10);
	}

	@Test
	public void englishShowsSixPages() {
		assertReader(start("eng"), 6, 0, R.drawable.page_1_en);
	}

	@Test
	public void recreatedReaderKeepsPageImages() {
		for (String language : new String[] { "ur", "eng" }) {
			ActivityController<MainActivity> controller = controller(language);
			((ViewPager) controller.get().findViewById(R.id.viewPager_kalma)).setCurrentItem(2, false);
			controller.recreate();
			assertReader(controller.get(), language.equals("ur") ? 10 : 6, 2,
					language.equals("ur") ? R.drawable.page_3 : R.drawable.page_3_en);
		}
	}

	@Test
	public void tappingTabMovesPager() {
		MainActivity activity = start("eng");
		((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(4).performClick();
		ShadowLooper.idleMainLooper();
		assertReader(activity, 6, 4, R.drawable.page_5_en);
	}

	@Test
	public void interstitialShowsAndReloadsTenSecondsLater() throws Exception {
		MainPage page = (MainPage) start("eng").getSupportFragmentManager().findFragmentById(R.id.main_page);
		Field field = MainPage.class.getDeclaredField("mInterstitialAd");
		field.setAccessible(true);
		InterstitialAd ad = (InterstitialAd) field.get(page);
		page.showInterstitial();
		assertFalse(ad.isLoaded());
		page.showInterstitial();
		assertTrue(ad.isLoaded());
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		page.showInterstitial();
		ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
		assertFalse(ad.isLoaded());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertTrue(ad.isLoaded());
	}
}
