/*
 * In onCreate it appends a banner to the holder view the subclass names. Unless
 * shouldCreateInterstitial says no, it also starts loading one interstitial for subclasses to
 * show. The options menu gets one item, and choosing it opens the subclass's privacy address.
 */
package com.torradex.apps.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * What both pages share: a banner in the ad holder, an interstitial, and the privacy menu item.
 * Subclasses call onCreate last, after setContentView, so the ad holder is found.
 */
public abstract class AdEnabledPage extends Activity
{
	/**
	 * Null before onCreate and when shouldCreateInterstitial returns false, so users check it
	 * before calling it.
	 */
	protected InterstitialAd interstitial;

	protected abstract String getPrivacyURL();

	protected abstract String getBannerAdCode();

	protected abstract String getInterstitialAdCode();

	protected abstract int getAdHolder();

	protected boolean shouldCreateInterstitial()
	{
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		AdView banner = new AdView(this);
		banner.setAdSize(AdSize.BANNER);
		banner.setAdUnitId(getBannerAdCode());
		((ViewGroup) findViewById(getAdHolder())).addView(banner);
		banner.loadAd(new AdRequest.Builder().build());

		if (shouldCreateInterstitial()) {
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(getInterstitialAdCode());
			// Loading starts here so an ad may be ready by the reader's first tap.
			interstitial.loadAd(new AdRequest.Builder().build());
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		menu.add(R.string.read_privacy_policy);
		return true;
	}

	/**
	 * The only item is the privacy policy.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Ignores which item was chosen, since only one is ever added.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getPrivacyURL())));
		return true;
	}
}
