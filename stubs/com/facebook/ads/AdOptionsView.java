/* Stand-in for the Audience Network SDK, which no registry here serves: the ad service is not
 * rebuilt. With nothing supplied, every load reports no fill on the main thread. */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {

    /**
     * Ignores the ad; the SDK view shows its AdChoices icon.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
