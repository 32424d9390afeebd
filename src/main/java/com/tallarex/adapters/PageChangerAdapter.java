/*
 * Supplies a pager with ten Page1 fragments, each showing one page drawable, for MainPage's "ur"
 * language, and titles each tab by position from tabTitles.
 */
package com.tallarex.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.tallarex.fragments.Page1;
import com.tallarex.namazejanaza.R;

public class PageChangerAdapter extends FragmentStatePagerAdapter {

	/**
	 * Read by position, so these ten entries must line up with the ten cases in getItem and with
	 * PAGE_COUNT.
	 */
	private String tabTitles[] = new String[] { "Page 1", "Page 2","Page 3","Page 4","Page 5","Page 6","Page 7",
            "Page 8","Page 9","Page 10" };
	final int PAGE_COUNT = 10;

	public PageChangerAdapter(FragmentManager fm) {
		super(fm);
	}

	
	@Override
	public Fragment getItem(int position) {
		int resID = 0;
		// Position n maps to page_(n+1), so 9 gives page_10; a position with no case keeps resID 0
		// but still yields a Page1.
		switch(position){
		case 0: resID = R.drawable.page_1;
			break;
		case 1: resID = R.drawable.page_2;
			break;
		case 2: resID = R.drawable.page_3;
			break;
		case 3: resID = R.drawable.page_4;
			break;
		case 4: resID = R.drawable.page_5;
			break;
		case 5: resID = R.drawable.page_6;
            break;
        case 6: resID = R.drawable.page_7;
            break;
        case 7: resID = R.drawable.page_8;
            break;
        case 8: resID = R.drawable.page_9;
            break;
        case 9: resID = R.drawable.page_10;
            break;
		}
		// A new fragment is built on each call, and FragmentStatePagerAdapter may drop and rebuild
		// pages as the user swipes.
		return new Page1(resID);
	}

	@Override
	public int getCount() {
		return PAGE_COUNT;
	}

	@Override
	public CharSequence getPageTitle(int position) {

		return tabTitles[position];
	}

}
