/* Stand-in for the Audience Network SDK, which no registry here serves: the ad service is not
 * rebuilt. With nothing supplied, every load reports no fill on the main thread. */
package com.facebook.ads;

public interface NativeAdListener {

    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
