/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: the ad service is not
 * rebuilt. With nothing supplied, every load reports no fill on the main thread. */
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * Only click and load-failure callbacks exist here; the SDK's listener also has load, open,
     * close and impression hooks.
     */
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
