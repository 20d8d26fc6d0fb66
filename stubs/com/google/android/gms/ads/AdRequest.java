/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: the ad service is not
 * rebuilt. With nothing supplied, every load reports no fill on the main thread. */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * The request carries nothing; the SDK's builder also takes keywords and extras.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
