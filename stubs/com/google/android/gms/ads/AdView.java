// Stand-in for Google's ad SDK, which is not served here: only the type that MainPage declares.
package com.google.android.gms.ads;

public class AdView {
}
