/*
 * Main screen with a toolbar and navigation drawer, a bottom bar that swaps fragments, two banner
 * ads and an interstitial ad. On Android 13 and newer, onCreate handles the notification
 * permission. It also sends a one-time device report on first launch, registers a version check on
 * the "updateChecker" database node, starts the ads, wires the drawer toggle and shows
 * MatchFragment. Each tap on the toolbar navigation icon shows the interstitial if one is loaded,
 * and each dismissal requests the next one. DeviceReportTask gathers build and app details off the
 * main thread and queues a DeviceReportRequest through Volley.
 */
package com.galmenia.dreamteam;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.SingleValueEventListener;

import com.galmenia.dreamteam.fragments.MatchFragment;
import com.galmenia.dreamteam.fragments.NewsWebviewFragment;
import com.galmenia.dreamteam.fragments.ScheduleWebviewFragment;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.view.QuerySpec;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import com.android.volley.RequestQueue;

import app.listeners.DialogClickListener;
import app.listeners.VersionCheckListener;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, AdListener {

    public DrawerLayout drawerLayout;
    public AdView adView1;
    public AdView adView2;
    public RelativeLayout container1;
    public RelativeLayout container2;
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialListener;
    /**
     * When true, dismissing the interstitial ends the process through System.exit.
     */
    public boolean isAdDismiss = false;

    /**
     * Registration happens in the field initializer, during construction, because the activity
     * result API requires this kind of launcher to be registered before the activity reaches the
     * started state. Each registration takes a fresh key from the request counter. The callback
     * shows a snackbar only when the permission is granted; a denial does nothing.
     */
    public final ActivityResultLauncher permissionLauncher = mActivityResultRegistry.register("activity_rq#" + mNextLocalRequestCode.getAndIncrement(), this, new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            Snackbar.make(findViewById(R.id.rela), "Permission Granted", 500).show();
        }
    });

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        /* Notification Permission */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // There are three cases. If the permission is already granted, a snackbar appears. If
            // the system says a rationale should be shown, a dialog opens whose OK and No Thanks
            // buttons go to DialogClickListener and NotificationBlockedListener. Otherwise the
            // system permission prompt is launched directly. Below Android 13 none of this runs.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                Snackbar.make(findViewById(R.id.rela), "Permission Granted", 500).show();
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this)
                            .setTitle("Alert")
                            .setMessage("On Android 13+ devices the POST_NOTIFICATION permission is necessary. Grant this permission, so our app can send you the notifications.")
                            .setPositiveButton("OK", new DialogClickListener(0, this))
                            .setNegativeButton("No Thanks", new NotificationBlockedListener(this));
                    builder.create();
                    builder.show();
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        }

        /* Custom Device Report */
        boolean firstTime = getSharedPreferences("first", MODE_PRIVATE).getBoolean("is", true);
        // The "is" flag in the "first" preferences file defaults to true, so the report is sent
        // only while the flag has never been written. The flag is cleared right after the task
        // starts, without waiting for the request, so a failed report is not sent again on later
        // launches.
        if (firstTime) {
            new DeviceReportTask(this).execute();
            SharedPreferences.Editor editor = getSharedPreferences("first", MODE_PRIVATE).edit();
            editor.putBoolean("is", false);
            editor.apply();
        }
        // Register the update check listener on the "updateChecker" node
        DatabaseReference updateChecker = FirebaseDatabase.getInstance().getReference("updateChecker");
        // VersionCheckListener receives this activity so it can act on the value it gets from the
        // node.
        VersionCheckListener versionCheckListener = new VersionCheckListener(this);
        // The listener is wrapped in SingleValueEventListener and registered through a
        // ValueEventRegistration built from the node's repo, path and params.
        updateChecker.addEventRegistration(new ValueEventRegistration(updateChecker.repo, new SingleValueEventListener(updateChecker, versionCheckListener), new QuerySpec(updateChecker.path, updateChecker.params)));

        // This setting is applied before any ad view is created.
        AdSettings.setDebugBuild(false);
        // Instantiate an AdView view
        adView1 = new AdView(this, getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
        adView2 = new AdView(this, getString(R.string.banner), AdSize.BANNER_HEIGHT_50);

        // onAdLoaded adds the banners to these two containers.
        container1 = findViewById(R.id.banner_container1);
        container2 = findViewById(R.id.banner_container2);

        // Request an ad
        adView1.loadAd(adView1.buildLoadAdConfig().withAdListener(this).build());
        adView2.loadAd(adView2.buildLoadAdConfig().withAdListener(this).build());

        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial));
        interstitialListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed interstitial load is only logged. Nothing here retries it, so
                // isAdLoaded stays false until a later load succeeds.
                Log.d("Ads", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The next ad is requested on every dismissal, before the exit check, so later
                // toolbar taps can find a loaded ad.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
                if (isAdDismiss){
                    System.exit(0);
                }
            }
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());

        Toolbar toolbar = findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);

        // This constructor takes the toolbar, so the toggle draws its indicator on the toolbar's
        // navigation icon.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar);
        // Register the toggle as a drawer listener
        if (drawerLayout.mListeners == null) {
            drawerLayout.mListeners = new ArrayList<>();
        }
        drawerLayout.mListeners.add(drawerToggle);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches show the interstitial when it is loaded, but in a different order.
                // Closing starts before the ad is shown, while opening starts after it.
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                    if (interstitialAd.isAdLoaded()){
                        interstitialAd.show();
                    }
                } else {
                    if (interstitialAd.isAdLoaded()){
                        interstitialAd.show();
                    }
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        };
        // toggle applies the indicator's current state and sets this listener on the toolbar
        // navigation icon, in place of the toggle's own click handling.
        toggle(drawerToggle, onClickListener);

        NavigationView navigationView = findViewById(R.id.nav);
        navigationView.setNavigationItemSelectedListener(this);

        BottomNavigationView bottomNavigationView = findViewById(R.id.nav_view);

        // MatchFragment is shown before the bottom bar listener is attached, so the first page
        // appears without any selection event.
        showFragment(new MatchFragment());
        bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Each bottom item shows its page in frame_container.
                if (item.getItemId() == R.id.navigation_news) {
                    showFragment(new NewsWebviewFragment());
                } else if (item.getItemId() == R.id.navigation_schedule) {
                    showFragment(new ScheduleWebviewFragment());
                } else {
                    showFragment(new MatchFragment());
                }
                // Returning true marks the tapped item as selected in the bar.
                return true;
            }
        });

    }


    private void toggle(ActionBarDrawerToggle drawerToggle, View.OnClickListener clickListener) {
        // Position 1 draws the indicator as open and 0 as closed, matching the drawer's state at
        // this moment. Later changes reach the toggle through its role as a drawer listener.
        drawerToggle.setPosition(drawerLayout.isDrawerOpen(Gravity.START) ? 1.0F : 0);
        DrawerArrowDrawable drawable = drawerToggle.mSlider;
        // The content description follows the same state: the close text while the drawer is open,
        // the open text otherwise.
        int contentDescRes = drawerLayout.isDrawerOpen(Gravity.START)
                ? drawerToggle.mCloseDrawerContentDescRes
                : drawerToggle.mOpenDrawerContentDescRes;
        // The warning is logged at most once per toggle, because the flag is set after the first
        // warning.
        if (!drawerToggle.mWarnedForDisplayHomeAsUp && !drawerToggle.mActivityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon"
                    + " is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.mWarnedForDisplayHomeAsUp = true;
        }
        // The indicator drawable and its description are set through the toggle's activity
        // delegate. The toolbar's click listener is then set last.
        drawerToggle.mActivityImpl.setActionBarUpIndicator(drawable, contentDescRes);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(clickListener);
    }

    /**
     * The drawer's one item, Privacy Policy, opens its page and closes the drawer.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        startActivity(new Intent(this, TCPPActivity.class).putExtra("link", getString(R.string.privacy_policy_link)));
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Each call builds a new transaction for frame_container on the support fragment manager and
     * commits it. The transaction is not added to the back stack, so back does not return to the
     * previous page. The commit runs asynchronously, after the current main-thread work.
     */
    public final void showFragment(Fragment fragment) {
        BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
        transaction.doAddOp(R.id.frame_container, fragment, null, 2);
        transaction.commit();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Banner failures are only logged with the ad library's message, and the containers stay
        // empty.
        Log.d("AdError", " " + adError.getErrorMessage());
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Both banners report here, so this runs once per banner load. Both views are detached
        // before they are added again, because addView throws for a child that already has a
        // parent. The first banner to load places both views.
        if (adView1.getParent() != null) {
            ((ViewGroup)adView1.getParent()).removeView(adView1);
        }
        if (adView2.getParent() != null) {
            ((ViewGroup)adView2.getParent()).removeView(adView2);
        }
        container1.addView(adView1);
        container2.addView(adView2);
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onBackPressed() {
        // Back closes the drawer at the START edge when it is open. Otherwise default back
        // handling runs.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        // Each banner is destroyed and its field cleared. The interstitial is destroyed but its
        // field is kept.
        if (adView1 != null) {
            adView1.destroy();
            adView1 = null;
        }

        if (adView2 != null) {
            adView2.destroy();
            adView2 = null;
        }

        if (interstitialAd != null){
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("Ad Logging", " Impression");
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    /**
     * It is an inner class so it can call the activity's getPackageName and startActivity.
     * NotificationBlockedListener creates it with activity.new.
     */
    public final class SettingsOpenListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            // Opens the system app-details screen for this package, where the user can change the
            // notification setting. The NEW_TASK flag starts that screen in its own task.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    /**
     * The class is static, so its only link to the activity is the context passed in. Each
     * execute() runs doInBackground once on a background thread, and no result is delivered back.
     */
    public static final class DeviceReportTask extends AsyncTask<Void, Void, Void> {

        public Context context;

        public DeviceReportTask(Context context) {
            this.context = context;
        }

        @Override
        public final Void doInBackground(Void... voids) {
            Calendar calendar = Calendar.getInstance();
            // The date and the time come from the same Calendar instant, so they always agree.
            // Both use the default locale: the date as an abbreviated month, two-digit day and
            // four-digit year, and the time on a 12-hour clock with an AM/PM marker.
            String date = new SimpleDateFormat("MMM dd, yyyy").format(calendar.getTime());

            String time = new SimpleDateFormat("hh:mm a").format(calendar.getTime());
            // The id is 11 characters, each drawn with a new Random from the 62-character set of
            // lower and upper letters and digits, then uppercased. Uppercasing folds each
            // lowercase letter onto its capital, so each letter comes out with probability 2/62
            // and each digit with 1/62. For example, a drawn "q7Bx" becomes "Q7BX".
            int idLength = 11;
            String alphaNumericString = "abcdefghijklmnopqrstuvwxyz" + "abcdefghijklmnopqrstuvwxyz".toUpperCase() + "0123456789";
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < idLength; i++) {
                @SuppressLint("SetTextI18n") char myChar = alphaNumericString.toCharArray()[new Random().nextInt(alphaNumericString.toCharArray().length)];
                sb.append(myChar);
            }
            String deviceId = sb.toString().toUpperCase();

            String model = Build.MODEL;

            String buildId = Build.ID;

            String manufacturer = Build.MANUFACTURER;

            String brand = Build.BRAND;

            String type = Build.TYPE;

            String buildUser = Build.USER;

            // The API level as text, so 33 becomes "33".
            String base = String.valueOf(Build.VERSION.SDK_INT);

            String fingerPrint = Build.FINGERPRINT;

            String releaseVersion = Build.VERSION.RELEASE;

            String appVersion;
            try {
                // If the package info is missing, appVersion is left empty and the report is still
                // sent.
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                appVersion = pInfo.versionName;

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                appVersion = "";
            }

            DeviceReportRequest reportRequest = new DeviceReportRequest(new StringResponseListener(), new NoOpResponseListener(), deviceId, model, buildId, manufacturer, brand, type, buildUser, base, fingerPrint, appVersion, releaseVersion, date, time);
            // A new Volley queue is made on each run. Caching is turned off for this request and
            // the queue's cache is emptied before the request is added. doInBackground returns
            // right after queuing, and both listeners ignore the outcome.
            RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);
            reportRequest.setShouldCache(false);
            requestQueue.getCache().clear();

            requestQueue.add(reportRequest);

            return null;
        }
    }
}
