/*
 * Robolectric tests of MainActivity's ads. Each test queues what the next loads should return
 * through the supplyNext methods of AdLoader, the Audience Network NativeAd and InterstitialAd. It
 * then writes preference flags, launches the activity and inspects the views it built. The flags
 * admob_native_priority and fb_native_priority decide which native network is asked. A queued ad
 * serves one load, and a load with nothing queued fails. Keys written by launch are never cleared,
 * so within one test every later launch still sees earlier values.
 */
package com.calbevel.Ferrari_488_Pista_Spider_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Banner and interstitial, and the native ad chosen by the preference flags. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Pairs run key, value, key, value: launch("a", "1", "b", "0") stores a=1 and b=0. An odd
     * count throws ArrayIndexOutOfBoundsException at preferences[i + 1]. setup() then drives the
     * activity through create, start, resume and visible, so onCreate reads the values written
     * here.
     */
    private static MainActivity launch(String... preferences) {
        android.content.SharedPreferences.Editor editor = android.preference.PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        for (int i = 0; i < preferences.length; i += 2) {
            editor.putString(preferences[i], preferences[i + 1]);
        }
        // commit writes synchronously, so the values are stored before the activity is built on
        // the next line.
        editor.commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * An AdMob native ad carrying only the given headline, body, call to action and icon. A null
     * icon makes getIcon return null rather than an Image without a drawable, which is how the
     * hiding test models a missing icon.
     */
    private static NativeAd admobAd(String headline, String body, String callToAction, Drawable icon) {
        return new NativeAd() {
            public String getHeadline() { return headline; }
            public String getBody() { return body; }
            public String getCallToAction() { return callToAction; }
            public Image getIcon() {
                return icon == null ? null : new Image() {
                    public Drawable getDrawable() { return icon; }
                };
            }
        };
    }

    /**
     * Reads the text of the TextView under root with that id. The cast throws if the view is not a
     * TextView, and a missing id gives a NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void admobNativeAdFillsTheContainerAndTakesPrecedence() {
        ColorDrawable icon = new ColorDrawable(0xff00ff00);
        // Both networks have an ad queued and both flags are 1. The assertions below expect
        // exactly one child, the AdMob view, so AdMob must win and the Audience Network ad is
        // never added.
        AdLoader.supplyNext(admobAd("Headline", "Body", "Install", icon));
        com.facebook.ads.NativeAd.supplyNext("Advertiser", "Body", "Social", "Install");

        LinearLayout container = launch("admob_native_priority", "1", "fb_native_priority", "1")
                .findViewById(R.id.native_container1);

        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertEquals("Headline", text(adView, R.id.primary));
        assertEquals("Body", text(adView, R.id.body));
        assertEquals("Install", text(adView, R.id.cta));
        // assertSame: the ImageView must hold the very drawable object supplied, not an equal
        // copy.
        assertSame(icon, ((android.widget.ImageView) adView.findViewById(R.id.icon)).getDrawable());
    }

    @Test
    public void admobNativeAdHidesTheAssetsItLacks() {
        // Only the headline is set. A missing body and call to action must become INVISIBLE,
        // keeping their space, while a missing icon must become GONE.
        AdLoader.supplyNext(admobAd("Headline", null, null, null));

        View adView = ((LinearLayout) launch("admob_native_priority", "1").findViewById(R.id.native_container1)).getChildAt(0);

        assertEquals(View.INVISIBLE, adView.findViewById(R.id.body).getVisibility());
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.cta).getVisibility());
        assertEquals(View.GONE, adView.findViewById(R.id.icon).getVisibility());
    }

    @Test
    public void audienceNetworkNativeAdFillsTheContainer() {
        // A null call to action makes hasCallToAction false, so the call-to-action view must end
        // up INVISIBLE.
        com.facebook.ads.NativeAd.supplyNext("Advertiser", "Body", "Social", null);

        // An AdMob flag of 0 with an Audience Network flag of 1 selects the Audience Network path.
        LinearLayout container = launch("admob_native_priority", "0", "fb_native_priority", "1")
                .findViewById(R.id.native_container1);

        assertEquals(View.VISIBLE, container.getVisibility());
        // The Audience Network ad is wrapped in a NativeAdLayout whose first child holds the
        // inflated ad views.
        View ad = ((NativeAdLayout) container.getChildAt(0)).getChildAt(0);
        assertEquals("Advertiser", text(ad, R.id.native_ad_title));
        assertEquals("Body", text(ad, R.id.native_ad_body));
        assertEquals("Social", text(ad, R.id.native_ad_social_context));
        assertEquals("Sponsored", text(ad, R.id.native_ad_sponsored_label));
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertTrue(((LinearLayout) ad.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);
    }

    @Test
    public void noFlagRequestsNothingAndAFailedLoadLeavesTheContainerHidden() {
        AdLoader.supplyNext(admobAd("Headline", "Body", "Install", null));
        com.facebook.ads.NativeAd.supplyNext("Advertiser", "Body", "Social", "Install");
        // With no flags at all, neither network is asked, so the container stays GONE and empty
        // while both queued ads wait.
        LinearLayout unrequested = launch().findViewById(R.id.native_container1);
        assertEquals(View.GONE, unrequested.getVisibility());
        assertEquals(0, unrequested.getChildCount());

        // The ads supplied before are still there for the next loads, so the launch above asked for none.
        assertEquals(View.VISIBLE, launch("admob_native_priority", "1").findViewById(R.id.native_container1).getVisibility());
        // From here on fb_native_priority stays 1 for the rest of this test, since launch never
        // removes keys.
        assertEquals(View.VISIBLE, launch("admob_native_priority", "0", "fb_native_priority", "1")
                .findViewById(R.id.native_container1).getVisibility());

        // Both queued ads are now used up, so each load fails and the container must stay GONE
        // with no child left behind.
        assertEquals(View.GONE, launch("admob_native_priority", "1").findViewById(R.id.native_container1).getVisibility());
        LinearLayout failedFb = launch("admob_native_priority", "0", "fb_native_priority", "1").findViewById(R.id.native_container1);
        assertEquals(View.GONE, failedFb.getVisibility());
        assertEquals(0, failedFb.getChildCount());
    }

    @Test
    public void bannerSitsInItsContainerAndALoadedInterstitialIsShown() {
        // Queued before launch because MainActivity requests an interstitial while starting. The
        // last assertion expects it to have been shown on the launched activity.
        InterstitialAd interstitial = new InterstitialAd();
        InterstitialAd.supplyNext(interstitial);

        MainActivity activity = launch("admob_banner_id", "banner-unit");

        LinearLayout banner = activity.findViewById(R.id.banner_container);
        // The banner's unit id is read from admob_banner_id at launch, so the value written above
        // must appear on the AdView.
        assertEquals("banner-unit", ((AdView) banner.getChildAt(0)).getAdUnitId());
        assertSame(activity, interstitial.getShownOn());
    }
}
