/*
 * Puts AdMob ads on an activity. BannerAdManager creates a standard-size banner, attaches it to
 * the caller's layout and starts its request. ShowInterstitialAd requests a full-screen ad and
 * shows it from the load callback, whenever that callback arrives. Both take their unit id from
 * PreferenceManager, so an unset id reaches the SDK as an empty string. Neither method keeps any
 * state between calls.
 */
package com.calbevel.Ferrari_488_Pista_Spider_Wallpapers;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The AdMob banner and interstitial of a screen. Unit ids come from the app's preferences, and a
 * failed load is only logged.
 */
public class AdsManager {

    /**
     * Adds a banner to the given container and loads it.
     */
    public static void BannerAdManager(Activity activity, LinearLayout adViewLayout) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(PreferenceManager.getPreLoginPreferences(activity, "admob_banner_id"));
        // The view is attached before loading, so it stays in the container whether or not its
        // load succeeds.
        adViewLayout.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("AdsImplementation", "Banner onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads an interstitial and shows it on the activity once it has loaded.
     */
    public static void ShowInterstitialAd(Activity activity) {
        String admobInterstitialId = PreferenceManager.getPreLoginPreferences(activity, "admob_interstitial_id");
        // Each call sends a new request and keeps no reference to the loaded ad, so two calls can
        // show two interstitials.
        InterstitialAd.load(activity, admobInterstitialId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("AdsImplementation", "Interstitial onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
    }
}
