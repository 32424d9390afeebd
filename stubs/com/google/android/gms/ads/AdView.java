// Stand-in for Google's ad SDK, which is not served here.
package com.google.android.gms.ads;

/**
 * Empty here, unlike the SDK's AdView, which is a ViewGroup with loadAd and ad size settings.
 */
public class AdView {
}
