/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: the ad service is not
 * rebuilt. With nothing supplied, every load reports no fill on the main thread. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads: the next load delivers the ad a test supplied, else it reports no fill. */
public class AdLoader {

    private static NativeAd supplied;

    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    /** Hands the next native load this ad; only a test calls it. */
    public static void supplyNext(NativeAd nativeAd) {
        supplied = nativeAd;
    }

    /**
     * Ignores the request and never contacts a server, unlike the SDK: it takes and clears the
     * supplied ad, then posts either its delivery or a no-fill failure to the main thread.
     */
    public void loadAd(AdRequest adRequest) {
        NativeAd nativeAd = supplied;
        supplied = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeAd != null) {
                nativeAdListener.onNativeAdLoaded(nativeAd);
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public static class Builder {

        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        /**
         * The context and ad unit are ignored.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
