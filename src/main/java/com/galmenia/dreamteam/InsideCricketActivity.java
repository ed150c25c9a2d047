/*
 * Hosts two cricket pages in one frame, a score page and an image page, switched from a bottom
 * bar, under a team caption read from the "data" preferences. onCreate loads two banners and an
 * interstitial, and wires the back button and the bottom bar to listener objects that are given
 * this activity. It adds both fragments at start-up and hides the second, so both exist from the
 * first frame and only the first is visible, matching activeFragment. The fragment fields and
 * activeFragment are public, so code outside the class, such as those listeners, can reach them.
 */
package com.galmenia.dreamteam;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.listeners.SportBackClickListener;
import app.listeners.TabSwitchDispatcher;

import com.galmenia.dreamteam.fragments.CricketDreamImageFragment;
import com.galmenia.dreamteam.fragments.ScoreLinkWebviewFragment;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import androidx.appcompat.app.AppCompatActivity;

import me.ibrahimsn.lib.SmoothBottomBar;

public class InsideCricketActivity extends AppCompatActivity implements AdListener {

	/**
	 * Created together with the activity and added under tag "1"; this is the page visible first.
	 */
	public final ScoreLinkWebviewFragment firstTabFragment = new ScoreLinkWebviewFragment();

	/**
	 * Added under tag "2" and hidden in the same transaction that adds it.
	 */
	public final CricketDreamImageFragment secondTabFragment = new CricketDreamImageFragment();

	/**
	 * Obtained during field initialization and shared by both add transactions in onCreate.
	 */
	public final FragmentManager fragmentManager = getSupportFragmentManager();

	/**
	 * Starts as firstTabFragment, the first fragment added in onCreate.
	 */
	public Fragment activeFragment = firstTabFragment;

	public ImageView backButton;

	public TextView teamNameText;

	public com.facebook.ads.AdView bannerAdTop;
	public com.facebook.ads.AdView bannerAdBottom;
	public InterstitialAd interstitialAd;
	public InterstitialAdListener interstitialListener;
	public RelativeLayout bannerContainerTop, bannerContainerBottom;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		// Both pages are added anew below, so the saved ones are not restored beside them.
		super.onCreate(null);

		setContentView(R.layout.inside_match_layout);


		backButton = findViewById(R.id.back);
		teamNameText = findViewById(R.id.teamText);
		// The listener gets 0 and this activity; InsideKabaddiActivity passes 1 to the same class.
		backButton.setOnClickListener(new SportBackClickListener(0,this));

		// Both banners use one placement string and report to this activity through onAdLoaded.
		bannerAdTop = new com.facebook.ads.AdView(this, getString(R.string.banner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
		bannerAdBottom = new com.facebook.ads.AdView(this, getString(R.string.banner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
		bannerContainerTop = findViewById(R.id.banner_container1);
		bannerContainerBottom = findViewById(R.id.banner_container2);
		bannerAdTop.loadAd(bannerAdTop.buildLoadAdConfig().withAdListener(this).build());
		bannerAdBottom.loadAd(bannerAdBottom.buildLoadAdConfig().withAdListener(this).build());

		interstitialAd = new InterstitialAd(this, getString(R.string.interstitial));
		// Stored in a field before the first load because the dismissal callback reuses the same
		// field for the next load.
		interstitialListener = new InterstitialAdListener() {
			@Override
			public final void onInterstitialDisplayed(final Ad ad) {
				// Interstitial displayed callback
			}

			@Override
			public final void onInterstitialDismissed(final Ad ad) {
				// Requests a fresh interstitial each time one is closed.
				interstitialAd.loadAd(
						interstitialAd.buildLoadAdConfig()
								.withAdListener(interstitialListener)
								.build());
			}

			@Override
			public final void onError(final Ad ad, final AdError adError) {
				// Ad error callback
			}

			@Override
			public final void onAdLoaded(final Ad ad) {
				// Interstitial ad is loaded and ready to be displayed
			}

			@Override
			public final void onAdClicked(final Ad ad) {
				// Ad clicked callback
			}

			@Override
			public final void onLoggingImpression(final Ad ad) {
				// Ad impression logged callback
			}
		};

		interstitialAd.loadAd(
				interstitialAd.buildLoadAdConfig()
						.withAdListener(interstitialListener)
						.build());


		final SharedPreferences teamPref = getSharedPreferences("data", MODE_PRIVATE);

		// An empty caption is shown when no teams value has been stored.
		final String teamNameVal = teamPref.getString("teams", "");

		teamNameText.setText(teamNameVal);

		final SmoothBottomBar bottomBar = findViewById(R.id.nav_view);

		// Each page gets its own transaction, and commit schedules the change rather than running
		// it at once, so neither fragment is attached when onCreate returns.
		BackStackRecord transaction1 = new BackStackRecord(this.fragmentManager);
		transaction1.doAddOp(R.id.frame_container, this.firstTabFragment, "1", 1);
		transaction1.commit();

		BackStackRecord transaction2 = new BackStackRecord(this.fragmentManager);
		transaction2.doAddOp(R.id.frame_container, this.secondTabFragment, "2", 1);
		// Hiding the second page in the transaction that adds it means it is never shown over the
		// first.
		transaction2.hide(this.secondTabFragment);
		transaction2.commit();

		// Bottom bar selections go to TabSwitchDispatcher with this activity and 0.
		bottomBar.setOnItemSelectedListener(new TabSwitchDispatcher(this,0));

	}

	@Override
	public final void onDestroy() {
		// Each ad is destroyed and its field set to null, so a repeated call finds null and skips
		// it.
		if (bannerAdTop != null)
		{
			bannerAdTop.destroy();
			bannerAdTop = null;
		}
		if (bannerAdBottom != null)
		{
			bannerAdBottom.destroy();
			bannerAdBottom = null;
		}

		if (interstitialAd != null) {
			interstitialAd.destroy();
			interstitialAd = null;
		}

		super.onDestroy();
	}

	@Override
	public final void onError(final Ad ad, final AdError adError) {

	}

	/**
	 * Fires for either banner; both are detached from any parent before re-adding, since Android
	 * allows a view one parent and addView would throw when the second banner loads.
	 */
	@Override
	public final void onAdLoaded(final Ad ad) {
		// Ad loaded callback
		if (bannerAdTop.getParent() != null) {
			((ViewGroup) bannerAdTop.getParent()).removeView(bannerAdTop);
		}
		if (bannerAdBottom.getParent() != null) {
			((ViewGroup) bannerAdBottom.getParent()).removeView(bannerAdBottom);
		}

		// Add the ad view to your activity layout
		bannerContainerTop.addView(bannerAdTop);
		bannerContainerBottom.addView(bannerAdBottom);
	}

	@Override
	public final void onAdClicked(final Ad ad) {

	}

	@Override
	public final void onLoggingImpression(final Ad ad) {

	}
}
