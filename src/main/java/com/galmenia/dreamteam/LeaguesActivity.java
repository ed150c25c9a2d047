/*
 * Shows a screen of buttons, two banner ads and an interstitial ad, driven by strings saved in the
 * "data" preferences file. onCreate inflates and binds the layout, starts loading all three ads,
 * reads the saved strings and shows each button whose value is not "-". It then gives every button
 * a listener that receives the same preferences object. A back press shows the interstitial if one
 * is ready, and dismissing it loads the next interstitial and opens DreamImageViewActivity. The
 * activity is the ad listener for both banners, and onDestroy releases all three ads.
 */
package com.galmenia.dreamteam;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import databinding.LeaguesLayoutBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SavePrefsAndOpenListener;
import app.listeners.SaveFirstTeamListener;
import app.listeners.SaveSecondTeamListener;
import app.listeners.SaveThirdTeamListener;

public class LeaguesActivity extends AppCompatActivity implements AdListener {
    public String preTossTeam;
    public String pttSl;
    public String pttBt1;
    public String pttBt2;
    public String pttBt3;
    public String dreamImage;
    public String diSl;
    public String diBt1;
    public String diBt2;
    public String diBt3;
    public LeaguesLayoutBinding binding;
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialListener;
    public AdView adView1;
    public AdView adView2;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressLint("InflateParams")
        View view = getLayoutInflater().inflate(R.layout.leagues_layout, null, false);
        // The layout is inflated with no parent and then passed to the data binding mapper, so
        // binding.mRoot is that inflated view, which setContentView then shows.
        binding = (LeaguesLayoutBinding) androidx.databinding.DataBindingUtil.sMapper.getDataBinder(null, view, R.layout.leagues_layout);
        setContentView(binding.mRoot);
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial));
        // The listener is kept in a field so the dismiss callback can pass the same object again
        // when it requests the next ad.
        interstitialListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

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
                // The next ad is requested before the new screen opens, so a later back press can
                // find a loaded ad again.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
                startActivity(new Intent(LeaguesActivity.this, DreamImageViewActivity.class));
            }
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());

        adView1 = new AdView(this, getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
        adView2 = new AdView(this, getString(R.string.banner), AdSize.BANNER_HEIGHT_50);

        // Request an ad
        adView1.loadAd(adView1.buildLoadAdConfig().withAdListener(this).build());
        adView2.loadAd(adView2.buildLoadAdConfig().withAdListener(this).build());

        // Each of the ten keys falls back to an empty string when it is absent.
        SharedPreferences sharedPreferences = getSharedPreferences("data", MODE_PRIVATE);
        preTossTeam = sharedPreferences.getString("preTossTeam", "");
        pttSl = sharedPreferences.getString("ptt_sl", "");
        pttBt1 = sharedPreferences.getString("ptt_bt1", "");
        pttBt2 = sharedPreferences.getString("ptt_bt2", "");
        pttBt3 = sharedPreferences.getString("ptt_bt3", "");
        dreamImage = sharedPreferences.getString("dreamImage", "");
        diSl = sharedPreferences.getString("di_sl", "");
        diBt1 = sharedPreferences.getString("di_bt1", "");
        diBt2 = sharedPreferences.getString("di_bt2", "");
        diBt3 = sharedPreferences.getString("di_bt3", "");


        // Only the exact text "-" leaves a button at its layout visibility. Any other value, an
        // absent key included, makes it visible. Each of the five buttons is checked on its own.
        if (!dreamImage.equals("-")){
            binding.dreamImageButton.setVisibility(View.VISIBLE);
        }
        if (!diSl.equals("-")){
            binding.diSlButton.setVisibility(View.VISIBLE);
        }

        if (!diBt1.equals("-")){
            binding.diBt1Button.setVisibility(View.VISIBLE);
        }

        if (!diBt2.equals("-")){
            binding.diBt2Button.setVisibility(View.VISIBLE);
        }

        if (!diBt3.equals("-")){
            binding.diBt3Button.setVisibility(View.VISIBLE);
        }


        // The first and last buttons both use SavePrefsAndOpenListener, told apart by the final
        // argument 0 or 1. The three middle buttons each have their own listener class, and all
        // five share one preferences object.
        binding.dreamImageButton.setOnClickListener(new SavePrefsAndOpenListener(this, sharedPreferences, 0));
        binding.diSlButton.setOnClickListener(new SaveFirstTeamListener(this, sharedPreferences));
        binding.diBt1Button.setOnClickListener(new SaveSecondTeamListener(this, sharedPreferences));
        binding.diBt2Button.setOnClickListener(new SaveThirdTeamListener(this, sharedPreferences));
        binding.diBt3Button.setOnClickListener(new SavePrefsAndOpenListener(this, sharedPreferences, 1));
    }

    @Override
    public final void onDestroy() {
        // The ad objects are released before super.onDestroy() runs.
        if (adView1 != null) {
            adView1.destroy();
        }
        if (adView2 != null) {
            adView2.destroy();
        }
        if (interstitialAd != null){
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // show() is called only on a loaded ad. Default back handling still runs right after,
        // whether or not an ad was shown.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        super.onBackPressed();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Both banners report to this one method, so it runs once for each banner that loads. Each
        // run first detaches both views from any parent, because addView throws for a child that
        // already has one, and then adds them again. As a result, the first banner to load places
        // both views.
        if (adView1.getParent() != null) {
            ((ViewGroup)adView1.getParent()).removeView(adView1);
        }
        if (adView2.getParent() != null) {
            ((ViewGroup)adView2.getParent()).removeView(adView2);
        }
        binding.bannerContainer1.addView(adView1);
        binding.bannerContainer2.addView(adView2);
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
