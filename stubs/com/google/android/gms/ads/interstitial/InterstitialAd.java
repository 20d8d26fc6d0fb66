/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: the ad service is not
 * rebuilt. With nothing supplied, every load reports no fill on the main thread. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** The next load delivers the interstitial a test supplied, else it reports no fill. */
public class InterstitialAd {

    private static InterstitialAd supplied;

    private Activity shownOn;

    /** Hands the next load this ad; only a test calls it. */
    public static void supplyNext(InterstitialAd interstitialAd) {
        supplied = interstitialAd;
    }

    /**
     * Ignores the context, ad unit and request and makes no network call, unlike the SDK; only an
     * ad supplied before this load is delivered.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        InterstitialAd interstitialAd = supplied;
        supplied = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (interstitialAd != null) {
                callback.onAdLoaded(interstitialAd);
            } else {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /** Records the activity it was shown on, in place of a full-screen ad. */
    public void show(Activity activity) {
        shownOn = activity;
    }

    public Activity getShownOn() {
        return shownOn;
    }
}
