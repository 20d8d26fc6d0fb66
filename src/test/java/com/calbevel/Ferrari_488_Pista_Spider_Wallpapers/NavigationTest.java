/*
 * Robolectric tests of MainActivity's navigation. Each test triggers a drawer item, an
 * options-menu item or back. It then reads the intent the activity started, the dialog or toast it
 * showed, or whether it is finishing. selectInDrawer opens the drawer without animation, performs
 * the item's action, steps the close animation and returns the next started intent, which is null
 * for items that start nothing. Started intents queue up in order, so repeated checks in one test
 * each take the next one.
 */
package com.calbevel.Ferrari_488_Pista_Spider_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Options menu, drawer, store links, share, exit, back and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * JUnit creates a new test instance per method, so every test gets its own freshly set-up
     * activity and drawer.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

    private Intent selectInDrawer(int id) {
        // Opened without animation, so the item's action runs against a drawer that is already
        // fully open.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        assertDrawerClosesWithinASecond();
        // Takes the head of the started-intents queue, so successive calls return each item's
        // intent in turn, or null when the item started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the drawer's animation frames, which Robolectric does not draw by itself. */
    private void assertDrawerClosesWithinASecond() {
        // 60 frames of 16 ms is about one second. computeScroll advances the drawer's settling
        // scroll, and idling runs the callbacks posted for that frame.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsOpenTheirScreensWithTheirTitles() {
        // The three arrays are parallel: item i must start screens[i], whose title is titles[i].
        // Note that wallpaper opens MainActivity2, titled "Wallpapers 1", while wallpaper2 reopens
        // MainActivity.
        int[] items = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5, R.id.Settings};
        Class<?>[] screens = {MainActivity2.class, MainActivity.class, MainActivity3.class, MainActivity4.class,
                List_Main.class, SettingsActivity.class};
        String[] titles = {"Wallpapers 1", "Wallpapers", "Wallpapers 3", "Wallpapers 4", "Wallpapers 5", "Settings"};
        for (int i = 0; i < items.length; i++) {
            Intent started = selectInDrawer(items[i]);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], started).setup().get();
            assertEquals(titles[i], screen.getTitle().toString());
        }
    }

    @Test
    public void favoritesRebuildsTheGrid() {
        CustomAdapter before = GridTest.adapterOf(activity);
        // This item starts no screen; it must install a new adapter holding the same hundred
        // items.
        selectInDrawer(R.id.favorites);
        assertNotSame(before, GridTest.adapterOf(activity));
        assertEquals(100, GridTest.adapterOf(activity).getItemCount());
    }

    @Test
    public void menuSettingsOpensSettings() {
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitFromMenuOrDrawerAsksFirst() {
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
        // The negative button only dismisses: the dialog closes and the activity keeps running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling runs the dismissal that the button click posts, before the assertions check it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The drawer's exit item must show the same confirmation, and its positive button finishes
        // the activity.
        selectInDrawer(R.id.exit);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchRelaunchesTheScreenAndWarnsWhenCreatedOffline() {
        // Online, search finishes this activity and starts MainActivity again without any toast.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(offline).clickMenuItem(R.id.action_search);
        // The latest toast must be the search warning, not the "No Internet Connection!" toast
        // that this offline launch also shows.
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateUsAndMoreAppsOpenTheStoreOrElseItsWebPage() {
        String app = "id=com.calbevel.Ferrari_488_Pista_Spider_Wallpapers";
        // Until checkActivities(true), Robolectric starts intents without checking that anything
        // handles them, so the market: links are recorded as they are.
        assertEquals(Uri.parse("market://details?" + app), selectInDrawer(R.id.rate_us).getData());
        assertEquals(Uri.parse("market://developer?id=calbevel"), selectInDrawer(R.id.more_app).getData());

        // Only a browser is installed now, so market: links can't be opened.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // A browser is registered for exactly the two https pages, so only those intents resolve.
        // The market: intents now throw ActivityNotFoundException, and the activity is expected to
        // answer by starting the matching web page.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        String[] pages = {"https://play.google.com/store/apps/details?" + app, "https://play.google.com/store/apps/developer?id=calbevel"};
        for (String page : pages) {
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        }
        assertEquals(Uri.parse(pages[0]), selectInDrawer(R.id.rate_us).getData());
        assertEquals(Uri.parse(pages[1]), selectInDrawer(R.id.more_app).getData());
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        // The chooser's title and the nested send intent are checked separately. The link is built
        // from getPackageName.
        Intent chooser = selectInDrawer(R.id.shere);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("shere Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Wallpapers", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenFinishes() {
        // The first back with the drawer open only starts closing it; the activity must not
        // finish.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        assertDrawerClosesWithinASecond();
        assertFalse(activity.isFinishing());

        // With the drawer closed, back falls through to the default behaviour and finishes the
        // activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
