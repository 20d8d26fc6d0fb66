/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: the ad service is not
 * rebuilt. With nothing supplied, every load reports no fill on the main thread. */
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    /**
     * Keeps only a message; the SDK's error also has a code and a domain.
     */
    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /** The error of every load that no ad was supplied for. */
    public static LoadAdError noFill() {
        return new LoadAdError("No fill.");
    }
}
