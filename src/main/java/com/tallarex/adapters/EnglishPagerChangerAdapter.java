/*
 * Supplies a pager with six Page1 fragments, each showing one English page drawable, and gives
 * each tab a title taken by position from tabTitles.
 */
package com.tallarex.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.tallarex.fragments.Page1;
import com.tallarex.namazejanaza.R;

public class EnglishPagerChangerAdapter extends FragmentStatePagerAdapter {

	/**
	 * Read by the same position as getItem, so its six entries must stay in step with PAGE_COUNT
	 * and the switch cases.
	 */
	private String tabTitles[] = new String[] { "Page 1", "Page 2","Page 3","Page 4","Page 5","Page 6" };
	final int PAGE_COUNT = 6;

	public EnglishPagerChangerAdapter(FragmentManager fm) {
		super(fm);
	}

	
	@Override
	public Fragment getItem(int position) {
		int resID = 0;
		// Maps a position to a drawable, so position 2 gives page_3_en; a position outside 0–5
		// leaves resID at 0.
		switch(position){
		case 0: resID = R.drawable.page_1_en;
			break;
		case 1: resID = R.drawable.page_2_en;
			break;
		case 2: resID = R.drawable.page_3_en;
			break;
		case 3: resID = R.drawable.page_4_en;
			break;
		case 4: resID = R.drawable.page_5_en;
			break;
		case 5: resID = R.drawable.page_6_en;
			break;
		}
		return new Page1(resID);
	}

	@Override
	public int getCount() {
		// The pager asks only for positions 0 to count−1, so this bounds both getItem and
		// getPageTitle.
		return PAGE_COUNT;
	}

	@Override
	public CharSequence getPageTitle(int position) {

		return tabTitles[position];
	}

}
