/*
 * Builds the main screen: it picks a pager adapter from the "language" extra of the launch intent,
 * links the tab strip to the pager and starts loading an interstitial ad. A background thread
 * wakes every two minutes and posts to mHandler, which shows the ad only while statusThread is
 * true. onResume and onPause flip that flag, and onDestroyView clears it and interrupts the
 * thread, which ends its loop.
 */
package com.tallarex.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.astuetz.PagerSlidingTabStrip;
import com.tallarex.adapters.EnglishPagerChangerAdapter;
import com.tallarex.adapters.PageChangerAdapter;
import com.tallarex.namazejanaza.MainActivity;
import com.tallarex.namazejanaza.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainPage extends Fragment {

	MainActivity context;
	// Your ad unit id. Replace with your actual ad unit id.
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	private InterstitialAd mInterstitialAd;
	/**
	 * Bound to the looper of the thread that creates the fragment, normally the main thread, so
	 * runs posted from the timer thread can touch the ad.
	 */
	Handler mHandler = new Handler();
	boolean statusThread;
	AdRequest adRequest;
	AdView mAdView;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_main_page, container,
				false);
		statusThread = true;
		return view;
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		context = (MainActivity) getActivity();

		final ViewPager viewPager = context
				.findViewById(R.id.viewPager_kalma);

		FragmentManager fragmentManager = getFragmentManager();

		// Only "eng" and "ur" set an adapter; any other value leaves the pager without one.
		String language = getActivity().getIntent().getExtras()
				.getString("language");

		if (language.equals("eng")) {

			viewPager.setAdapter(new EnglishPagerChangerAdapter(fragmentManager));
            
        }else if(language.equals("ur")){   
		  
		  viewPager.setAdapter(new PageChangerAdapter(fragmentManager)); }

		PagerSlidingTabStrip tabsStrip = context
				.findViewById(R.id.tabs);

		// Create an ad request
		adRequest = new AdRequest.Builder().build();

		// Prepare the interstitial ad object
		mInterstitialAd = new InterstitialAd(context);
		

		mInterstitialAd.setAdUnitId(AD_UNIT_ID);
		mInterstitialAd.loadAd(adRequest);

		// Linked after setAdapter so the strip builds its tabs from the adapter's page titles.
		tabsStrip.setViewPager(viewPager);
		
		showafterSomeInterval();

	}

	Thread thread;

	// Every two minutes, asks the UI thread to show an interstitial while the page is active
	public void showafterSomeInterval() {

		thread = new Thread( new Runnable() {
			@Override
			public void run() {
				
				while (true) {
					
					try {
						
						// Two minutes; an interrupt during the sleep throws, and the catch
						// returns, which ends the thread.
						Thread.sleep(120000);
						
						mHandler.post( new Runnable() {
							@Override
							public void run() {
								
								// Read on the main thread when the post runs, so a pause that
								// comes after the sleep still suppresses the ad.
								if(statusThread)
									showInterstitial();
								
							}
						});
						 
					} 
					catch (Exception e) { return; }
				}
				
			}
		});		
		thread.start();
	}

	public void showInterstitial() {
		// Show the ad if it's ready, otherwise load another one.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
            // Ten seconds after showing, the ad reloads with the same request so one is ready for
            // the next tick.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    mInterstitialAd.loadAd(adRequest);
                     //our reference to AdRequest created earlier
                }
            }, 10000);
		} else {
			mInterstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void onDestroyView(){
		super.onDestroyView();
		// Cleared before the interrupt so that any run already queued on mHandler skips the ad.
		statusThread = false;
		thread.interrupt();
		Log.e("Jordan", "onDestroy");
	}
	
	@Override
    public void onResume() {
        super.onResume();
        Log.e("Jordan", "OnResume");
        statusThread = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("Jordan", "onPause");
        statusThread = false;
    }

}
