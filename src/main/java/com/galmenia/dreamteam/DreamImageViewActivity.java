/*
 * Shows one stored image under a team caption, between two banner ads, and offers an interstitial
 * ad when the user goes back. onCreate reads the image address, a pre-toss flag and the team text
 * from the "data" preferences. It then either loads the image with Picasso behind a progress
 * dialog or, for the value "-", shows coming-soon text on a colored background. The activity
 * listens for both banners, an inner listener reloads the interstitial after each dismissal, and
 * onDestroy releases all three ads.
 */
package com.galmenia.dreamteam;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.listeners.ViewClickDispatcher;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class DreamImageViewActivity extends AppCompatActivity implements AdListener {
	/**
	 * Read with "no" as the default; only the exact value "yes" makes preTossImage visible.
	 */
	public String preTossTeam;
	public ImageView preTossImage;
	public com.facebook.ads.AdView bannerAdTop;
	public com.facebook.ads.AdView bannerAdBottom;
	public InterstitialAd interstitialAd;
	public RelativeLayout background;
	public TextView comingSoonText;
	public RelativeLayout bannerContainerTop, bannerContainerBottom;
	public InterstitialAdListener interstitialListener;

	@Override
	public final void onBackPressed() {

		// The interstitial is shown only once it has finished loading; super.onBackPressed runs in
		// both cases, so back navigation does not wait for an ad.
		if (interstitialAd.isAdLoaded()) {
			interstitialAd.show();
		}
		super.onBackPressed();
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dream_imageview);
		interstitialAd = new InterstitialAd(this, getString(R.string.interstitial));
		// The listener goes into a field before the first load because the dismissal callback
		// passes that same field to the next load.
		interstitialListener = new InterstitialAdListener() {
			@Override
			public final void onInterstitialDisplayed(final Ad ad) {
				// Interstitial displayed callback
			}

			@Override
			public final void onInterstitialDismissed(final Ad ad) {
				// Requests a fresh interstitial each time one closes, so a later back press can
				// show another.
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
		// Both banners use the same placement string and report to this activity, so onAdLoaded
		// cannot tell which of them finished.
		bannerAdTop = new com.facebook.ads.AdView(this, getString(R.string.banner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
		bannerAdBottom = new com.facebook.ads.AdView(this, getString(R.string.banner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
		bannerContainerTop = findViewById(R.id.banner_container1);
		bannerContainerBottom = findViewById(R.id.banner_container2);
		bannerAdTop.loadAd(bannerAdTop.buildLoadAdConfig().withAdListener(this).build());
		bannerAdBottom.loadAd(bannerAdBottom.buildLoadAdConfig().withAdListener(this).build());
		background = findViewById(R.id.background);
		ImageView backView = findViewById(R.id.back);
		comingSoonText = findViewById(R.id.coming_soon);
		backView.setOnClickListener(new ViewClickDispatcher(0, this));
		TextView teamText = findViewById(R.id.teamText);
		ImageView dreamImageView = findViewById(R.id.dreamImage);
		preTossImage = findViewById(R.id.pre_toss_team);
		SharedPreferences imgPref = getSharedPreferences("data", MODE_PRIVATE);
		String dreamImage= imgPref.getString("dreamImage", "");
		preTossTeam = imgPref.getString("preTossTeam", "no");
		String teams = imgPref.getString("teams", "");
		teamText.setText(teams);

			// The value "-" selects the coming-soon path; any other value, the empty default
			// included, is handed to Picasso as the image address.
			if (!dreamImage.equals("-")) {
				if (preTossTeam.equals("yes")) {
					// Visibility is set on both branches, so only "yes" shows the marker, whatever
					// the layout declares.
					preTossImage.setVisibility(View.VISIBLE);
				} else {
					preTossImage.setVisibility(View.GONE);
				}

				// The progress dialog is local and captured by the callback below, which dismisses
				// it when the load ends either way.
				final ProgressDialog progress = new ProgressDialog(this);
				progress.setCancelable(true);
				progress.setCanceledOnTouchOutside(false);
				progress.setMessage("Loading........");
				progress.show();
				// The coming-soon text is hidden before loading starts, so it never sits over the
				// image.
				comingSoonText.setVisibility(View.GONE);

				final RequestCreator loader = Picasso.get().load(dreamImage);
				loader.setFlags(2);
				// Both outcomes close the dialog, so neither a loaded nor a failed image leaves it
				// on screen.
				loader.into(dreamImageView, new Callback() {
					@Override
					public void onSuccess() {
						progress.dismiss();
					}

					@Override
					public void onError(final Exception exception) {
						progress.dismiss();
					}
				});
			} else {
				// No dialog is opened on this path; only the background color and the coming-soon
				// text change.
				background.setBackgroundColor(ContextCompat.getColor(this, R.color.comingSoonBackground));
				comingSoonText.setVisibility(View.VISIBLE);
			}
	}


	@Override
	public final void onDestroy() {
		// All three ads are released before super.onDestroy, each behind a null check.
		if (bannerAdTop != null)
		{
			bannerAdTop.destroy();
		}

		if (bannerAdBottom != null)
		{
			bannerAdBottom.destroy();
		}

		if (interstitialAd != null) {
			interstitialAd.destroy();
		}

		super.onDestroy();
	}

	@Override
	public final void onError(final Ad ad, final AdError adError) {
	}

	@Override
	public final void onAdLoaded(final Ad ad) {

		// Runs for each banner that loads; both views are detached before being re-added because
		// Android lets a view have only one parent, and addView would throw on the second call
		// otherwise.
		if (bannerAdTop.getParent() != null) {
			((ViewGroup) bannerAdTop.getParent()).removeView(bannerAdTop);
		}
		if (bannerAdBottom.getParent() != null) {
			((ViewGroup) bannerAdBottom.getParent()).removeView(bannerAdBottom);
		}
		// Add the ad view to your activity layout
		bannerContainerTop.addView(bannerAdTop);
		bannerContainerBottom.addView(bannerAdBottom);
		// Ad loaded callback
	}

	@Override
	public final void onAdClicked(final Ad ad) {
		// Ad clicked callback
	}

	@Override
	public final void onLoggingImpression(final Ad ad) {
		// Ad impression logged callback
	}
}
