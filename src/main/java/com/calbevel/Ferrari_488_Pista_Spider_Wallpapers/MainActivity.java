/*
 * Main screen of a wallpaper app that shows a fixed list of image entries in a two-column grid
 * through CustomAdapter. It also wires a toolbar, a navigation drawer and an options menu that
 * open other screens, the Play Store, a share sheet or an exit prompt. onCreate takes one
 * connectivity snapshot into the info field, which the options menu reads later. Banner and
 * interstitial ads are handed to AdsManager. The single native slot, native_container1, is filled
 * by either an AdMob or a Facebook Audience Network native ad, chosen by stored priority flags;
 * both load asynchronously after onCreate returns.
 */
package com.calbevel.Ferrari_488_Pista_Spider_Wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the drawer's item listener so that drawer taps reach onNavigationItemSelected;
 * onCreate registers this instance on the NavigationView.
 */
public class MainActivity  extends AppCompatActivity  implements NavigationView.OnNavigationItemSelectedListener {


    private RecyclerView recyclerView;
    /**
     * Wallpaper entries in display order; onCreate builds this list and every adapter made by
     * getdata wraps the same list.
     */
    private List<Custom_Items> list;
    private Toolbar toolbar;
    private TextView textView;
    /**
     * Connectivity snapshot taken once in onCreate; null means there was no active network at that
     * moment, and it is never refreshed while this instance lives.
     */
    NetworkInfo info;
    /**
     * Replaced with a new adapter on every getdata call.
     */
    public CustomAdapter adapter;
    ProgressDialog dialog;
    public AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.activity_main);


        // This local toolbar is the one passed to setSupportActionBar and to the drawer toggle
        // further down.
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Clearing FLAG_FULLSCREEN keeps the status bar visible on this screen.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here because setSupportActionBar ran on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);



        dialog = new ProgressDialog(this);

        // getActiveNetworkInfo returns null when no default network is up, which is the case
        // tested below.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        info = connectivityManager.getActiveNetworkInfo();


        // With no network the user only sees a toast; the grid, ads and drawer are still set up
        // and their requests still go out.
        if(info == null){

            Toast.makeText(MainActivity.this, "No Internet Connection!", Toast.LENGTH_LONG).show();

        }

        LinearLayout adViewLayout = findViewById(R.id.banner_container);
        // Banner and interstitial handling live in AdsManager; this class only manages the native
        // ad slot itself.
        AdsManager.BannerAdManager(this,adViewLayout);

        AdsManager.ShowInterstitialAd(this);

        // Priority flags are read from stored preferences each time the screen is created, so a
        // change takes effect on the next launch of this activity.
        String admob = PreferenceManager.getPreLoginPreferences(this, "admob_native_priority");
        String fb = PreferenceManager.getPreLoginPreferences(this, "fb_native_priority");



        // AdMob wins when both flags are "1". For example, admob "0" and fb "1" loads the Facebook
        // ad, and if neither is "1" no native ad is requested and the container keeps its layout
        // state.
        if (admob.equals("1")) {
            loadAdMobNativeAd1();
        } else if (fb.equals("1")) {
            loadNativeAd1();
        }



        recyclerView = findViewById(R.id.recyclerview);
        // Fixed size tells RecyclerView that adapter changes do not resize the view itself, so it
        // can skip a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));

        // The order of the adds below is the order of cells in the grid, two per row.
        list = new ArrayList<>();


        // Each entry wraps one remote image URL string; the images are fetched later, when the
        // adapter binds its rows.
        list.add(new Custom_Items("https://i.pinimg.com/564x/a8/41/92/a841928c32ed44ad0e3cccec72dd7e42.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/93/26/3a/93263ae4b90d8aa7eb0dc16158eee65b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/eb/3e/43/eb3e4350fc6fd8f11b6ae298534f5596.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/82/57/d4/8257d445d4b96b198f396b08cff1c1fa.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/1e/a4/f7/1ea4f7d1e20a4ae35d28d83fd64114aa.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ca/85/02/ca85021f55ac8df93e6c188e13c680bb.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/43/f2/68/43f2689fcea820eb60af2987b6aaa027.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f9/6f/18/f96f18b60cb5170cc8948d181a2d3e55.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/90/5c/c3/905cc317d420fd1fe5278453ea6a9c9a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ef/9a/f9/ef9af993f97968c5780b8bdd08906a11.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a8/4b/f0/a84bf0582f18cf40af21d2e8c44236b4.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/0b/cc/01/0bcc0114bc5b2da37e05708e22064db5.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/37/71/7f/37717fb79b951525a9080c1b75770768.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/7b/7a/fd/7b7afd2d03414592bf8af5c483e74820.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c7/7d/14/c77d14ee8336822b6076d93ac96a6968.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/60/08/b2/6008b288f10a5dc63ec3e4fbe3e0d265.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/93/26/3a/93263ae4b90d8aa7eb0dc16158eee65b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/1e/a4/f7/1ea4f7d1e20a4ae35d28d83fd64114aa.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/af/b5/0d/afb50d4a859ae8f753ed7a94ff382f73.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/43/f2/68/43f2689fcea820eb60af2987b6aaa027.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a8/4b/f0/a84bf0582f18cf40af21d2e8c44236b4.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/0b/cc/01/0bcc0114bc5b2da37e05708e22064db5.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/46/44/41/464441977c0370410cc62c35d33b0484.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/73/7d/14/737d144442148b6e1081b9b54c5c5fe9.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9f/5a/6f/9f5a6faff1f05b3e75057d28f58d96a0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/58/01/4c/58014c5e4ecd278cc97f38e421441b0d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/09/68/05/0968054c3f59b9b1cdd190576e99c34f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/75/bf/8f/75bf8fd93118830616f13dcecb886457.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/3b/51/8d/3b518d387f1212cd7e2f90321375e6bc.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/3b/51/8d/3b518d387f1212cd7e2f90321375e6bc.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6c/71/15/6c71158f4ef8f9ec42945252c00d8330.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/0b/f7/3d/0bf73d0ffcdbaa3957307ddb8cf70d40.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/87/d9/a1/87d9a186987612285dac3a2839410228.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c6/60/6f/c6606f7c25fae99693930cfa5acd216e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/53/1e/44/531e442d7c927caf847f9351626d6b97.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6e/d2/ca/6ed2cacfba2657b4800208413cd4fb97.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/55/fc/5b/55fc5bbe74f1e609d68a30a52954fec3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/98/39/b3/9839b332ac2f79ee2a9b4006f6624926.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/3a/19/67/3a1967a9b36749aa6bf62e4a20fec405.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/60/08/b2/6008b288f10a5dc63ec3e4fbe3e0d265.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b4/31/84/b431840d89c22bf77f6c95903db5bff0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/7b/7a/fd/7b7afd2d03414592bf8af5c483e74820.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c7/7d/14/c77d14ee8336822b6076d93ac96a6968.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/736x/37/db/78/37db781f87c56a421dedcd4102f376b6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/55/ff/66/55ff665fc489b5245b8c9ff9d182dbbd.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/01/e5/bc/01e5bc361ddf20ca69d6aa4756cef5a9.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/4b/0c/ac/4b0caca59c80c9eceb243275b48aa5d1.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9c/fc/9a/9cfc9aa6dc96019c9179f50f0f17a299.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6a/78/d1/6a78d16ce8913f05d66d969728066756.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e4/cc/2f/e4cc2fbc1cdbe01e4e19adceb99f4975.jpg"));



        // Second group of entries from another host; one of them is a PNG rather than a JPEG.
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268635.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268628.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268626.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268621.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268620.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268619.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268618.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268617.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268616.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268615.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2465099.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268613.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268613.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268611.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268610.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268609.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268608.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268607.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268549.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268551.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268552.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268554.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2534432.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268555.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268558.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268559.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2534314.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268561.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268562.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268566.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268569.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268572.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268573.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268574.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268575.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268576.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268580.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268584.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268586.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268587.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268589.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268592.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268593.png"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268595.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268599.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268601.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268603.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268604.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268604.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4268605.jpg"));

        // Must run after the list is filled and recyclerView is bound, since it hands both to a
        // new adapter.
        getdata();



        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's home icon; the two strings are the
        // accessibility descriptions for the open and closed states.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState sets the drawer indicator to match the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);




}

    /**
     * Builds a fresh adapter over the same list and attaches it, so every row is rebound from
     * scratch; it does not change the list, so the same entries come back each time.
     */
    private void getdata() {
        adapter = new CustomAdapter(list,this);

        recyclerView.setAdapter(adapter);
    }



    /**
     * With the drawer open, Back only closes it; a second press falls through to the default
     * behaviour and leaves the screen.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    /**
     * Separate ifs, not an else-if chain, so each id is tested on its own; the result always comes
     * from the superclass call at the end.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        if (id == R.id.action_settings) {
            startActivity(new Intent(MainActivity.this, SettingsActivity.class));
        }
        if (id == R.id.action_exit) {
            // finish closes only this activity; any activities below it in the back stack remain.
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");

            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();

                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // cancel dismisses the dialog and leaves the screen open.
                    dialog.cancel();

                }
            });
            builder.create().show();

        }
        // finish and startActivity(getIntent()) relaunch this screen as a new instance, whose
        // onCreate takes a fresh connectivity snapshot; the lines after still run on the current
        // instance with its old info value.
        if (id == R.id.action_search) {
            finish();
            startActivity(getIntent());
            if (info != null) {
                getdata();



            }
            else{
                Toast.makeText(MainActivity.this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }


        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * else-if chain, so at most one branch runs; the drawer is closed and true is returned in
     * every case, which marks the tapped item as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.wallpaper) {
            startActivity(new Intent(MainActivity.this,MainActivity2.class));

        } else if (id == R.id.wallpaper2) {
            // Starts this same activity class again as a new screen on top of the current one.
            startActivity(new Intent(MainActivity.this,MainActivity.class));

        } else if (id == R.id.wallpaper3) {
            startActivity(new Intent(MainActivity.this,MainActivity3.class));

        }
        else if (id == R.id.wallpaper4) {
            startActivity(new Intent(MainActivity.this,MainActivity4.class));

        }
        else if (id == R.id.wallpaper5) {
            startActivity(new Intent(MainActivity.this,List_Main.class));

        }
        else if (id == R.id.favorites) {

            // Only rebinds the current list through a new adapter; no other data source is used.
            getdata();

        } else if (id == R.id.Settings) {

            startActivity(new Intent(MainActivity.this,SettingsActivity.class));

        } else if (id == R.id.rate_us) {

                rateme();

        }
        else if (id == R.id.more_app) {

            MoreApp();

        }

        else if (id == R.id.shere) {

            // Plain-text share of the app name as subject and a store link built from the runtime
            // package name, so the link follows whatever package the build installs under.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String subject = getString(R.string.app_name);
            String link = "https://play.google.com/store/apps/details?id=" + getPackageName();

            shareIntent.putExtra(Intent.EXTRA_SUBJECT,subject);
            shareIntent.putExtra(Intent.EXTRA_TEXT,link);
            // createChooser shows the app picker every time instead of a remembered default.
            startActivity(Intent.createChooser(shareIntent,"shere Using"));
        }
        else if (id == R.id.exit) {

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");

            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();

                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();

                }
            });
            builder.create().show();
        }


        // Runs after every branch, including those that have already started another activity.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    public void MoreApp() {
        try
        {  startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://developer?id="+getString(R.string.developer_id))));


        }
        catch(ActivityNotFoundException anfe)
        {  startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id="+getString(R.string.developer_id))));
        }
    }

    /**
     * Same market-then-web fallback, but the id comes from the app_package_name string resource
     * rather than getPackageName(), so the share link and this link only match when the two agree.
     */
    public void rateme()
    {
        try
        {  startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id="+getString(R.string.app_package_name))));


        }
        catch(ActivityNotFoundException anfe)
        {  startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id="+getString(R.string.app_package_name))));
        }
    }

    //Ads

    private void loadAdMobNativeAd1() {
        // The ad unit id comes from stored preferences, not from resources.
        String admobNativeId = PreferenceManager.getPreLoginPreferences(this, "admob_native_id");
        LinearLayout nativeContainer = findViewById(R.id.native_container1);

        // The listeners below run when the request finishes, after onCreate has returned; the
        // container is captured from this call.
        AdLoader adLoader = new AdLoader.Builder(this, admobNativeId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {



                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Inflating with a null root means the layout's own root layout params are
                        // dropped and the container's defaults apply.
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativ_layout_admob, null);
                        populateNativeAdView(nativeAd, adView);
                        Log.e("AdsImplementation", "loadAdMobNativeAd: ");
                        // Clearing first keeps only one ad in the slot if a load completes more
                        // than once.
                        nativeContainer.removeAllViews();
                        nativeContainer.addView(adView);
                        // The slot is made visible only on success; on failure it stays as the
                        // layout defines it.
                        nativeContainer.setVisibility(View.VISIBLE);


                    }


                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failure is only logged; there is no fallback to the Facebook native
                        // ad.
                        Log.e("AdsImplementation", "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                })
                .build();

        // Starts the asynchronous request; nothing is shown until onNativeAdLoaded runs.
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Binds each asset slot to its child view and fills it, then registers the ad last, so that
     * setNativeAd sees views that are already populated.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.media_view));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        // Body, call-to-action and icon map to the body, cta and icon views of the AdMob layout.
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Optional assets are hidden when the ad does not provide them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space in the layout, so the ad's height does not change
            // when it is missing.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            adView.getBodyView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getCallToAction() == null) {
            // Same rule for the call to action: hidden but still taking up space.
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }

        // A missing icon uses GONE, so unlike the body and button its space collapses.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Register the native ad with the populated view.
        adView.setNativeAd(nativeAd);
    }



    /**
     * Builds a NativeAdLayout in code and attaches it to native_container1 only once the ad loads,
     * so a failed load adds nothing.
     */
    private void loadNativeAd1() {
        String fbNativeId = PreferenceManager.getPreLoginPreferences(this, "fb_native_id");
        LinearLayout nativeContainer = findViewById(R.id.native_container1);
        // Created before the listener because onAdLoaded both adds and fills this same instance.
        NativeAdLayout nativeAdLayout = new NativeAdLayout(this);

        // The listener captures this ad object and passes it to inflateAd on load.
        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(this, fbNativeId);
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // Errors are only logged; the container is left unchanged.
                Log.i("CheckAds", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

                Log.i("CheckAds", "Loaded");
                // No removeAllViews here, so any children already in the container stay beside the
                // new ad layout.
                nativeContainer.addView(nativeAdLayout);
                nativeContainer.setVisibility(View.VISIBLE);


                // Fills the ad layout after it is attached to the visible container.
                inflateAd(nativeAd, nativeAdLayout);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("Impress", "onLoggingImpression: Native");

            }

        };

        // The listener is attached through the load config; the request is asynchronous.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

    }


    /**
     * Fills the given NativeAdLayout with the native_ad_layout views and registers them with the
     * ad; it is called from onAdLoaded.
     */
    private void inflateAd(com.facebook.ads.NativeAd nativeAd, NativeAdLayout nativeAdLayout) {


        // Unregister last ad
        nativeAd.unregisterView();

        // Unregistering first clears any earlier view binding before new views are registered.
        try {

            LayoutInflater inflater = LayoutInflater.from(this);

            // Add the Ad view into the ad container.
            LinearLayout nativeAdContainer = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
            nativeAdLayout.addView(nativeAdContainer);

            // Add the AdOptionsView
            LinearLayout adChoicesContainer = nativeAdContainer.findViewById(R.id.ad_choices_container);
            // The ad-choices control is built for this ad and placed first in its container,
            // replacing anything there.
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            com.facebook.ads.MediaView nativeAdIcon = nativeAdContainer.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = nativeAdContainer.findViewById(R.id.native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = nativeAdContainer.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = nativeAdContainer.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = nativeAdContainer.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = nativeAdContainer.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // With no call to action the button is hidden but keeps its space, and its text is
            // still set.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Clickable areas of the ad.
            List<View> clickableViews = new ArrayList<>();
            // Only the title and the button are clickable; media and icon are passed to
            // registerViewForInteraction separately.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            nativeAd.registerViewForInteraction(
                    nativeAdContainer,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);

            Log.i("CheckAds", "Final Shows");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
