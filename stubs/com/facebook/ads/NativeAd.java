/* Stand-in for the Audience Network SDK, which no registry here serves: the ad service is not
 * rebuilt. With nothing supplied, every load reports no fill on the main thread. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/** A native ad: the next load takes the text assets a test supplied, else it reports no fill. */
public class NativeAd implements Ad {

    private static String[] supplied;

    private String advertiserName;
    private String adBodyText;
    private String adSocialContext;
    private String adCallToAction;

    /**
     * Ignores both arguments; the SDK's ad is bound to this placement id.
     */
    public NativeAd(Context context, String placementId) {
    }

    /** Hands the next load these assets; only a test calls it. A null call to action means none. */
    public static void supplyNext(String advertiserName, String adBodyText, String adSocialContext, String adCallToAction) {
        supplied = new String[]{advertiserName, adBodyText, adSocialContext, adCallToAction};
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /**
     * Contacts no server. Supplied assets serve one load only, so the load after it gets "No
     * Fill".
     */
    public void loadAd(LoadConfig config) {
        String[] assets = supplied;
        supplied = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (assets == null) {
                config.listener.onError(this, new AdError("No Fill"));
                return;
            }
            advertiserName = assets[0];
            adBodyText = assets[1];
            adSocialContext = assets[2];
            adCallToAction = assets[3];
            config.listener.onAdLoaded(this);
        });
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return adBodyText;
    }

    public String getAdSocialContext() {
        return adSocialContext;
    }

    public boolean hasCallToAction() {
        return adCallToAction != null;
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }

    /**
     * Always English here; the SDK returns a localized label.
     */
    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** The stand-in tracks no impressions or clicks, so there is nothing to register. */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    public static class LoadConfig {

        private NativeAdListener listener;

        public LoadConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
