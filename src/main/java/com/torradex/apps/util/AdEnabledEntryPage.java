/*
 * A subclass stores the next page in pendingIntent and calls
 * checkAndDisplayInterstitialOrLaunchPendingIntent. That method uses the interstitial that
 * AdEnabledPage.onCreate built; before onCreate it is null, and the page starts without an ad.
 * Back reads the "never ask" flag from the subclass's SharedPreferences file and key every time,
 * and only a ticked box writes it.
 */
package com.torradex.apps.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * The app's first page: launches through the interstitial, shows the about dialog, and asks for a
 * rating on Back.
 */
public abstract class AdEnabledEntryPage extends AdEnabledPage
{
	/**
	 * Started once the interstitial closes, or at once when none has loaded.
	 */
	protected Intent pendingIntent;

	/**
	 * The SharedPreferences file and key of the rate prompt's "never ask".
	 */
	protected abstract String getPrefsName();

	protected abstract String getPrefKey();

	/**
	 * Without a loaded interstitial the page starts at once. With one, the page starts from
	 * onAdClosed, which reads pendingIntent when the ad closes, not when it is shown.
	 */
	protected void checkAndDisplayInterstitialOrLaunchPendingIntent()
	{
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdClosed()
				{
					startActivity(pendingIntent);
					// Starts the next load; until it finishes, taps go straight through to the
					// page.
					interstitial.loadAd(new AdRequest.Builder().build());
				}
			});
			interstitial.show();
		}
		else {
			startActivity(pendingIntent);
		}
	}

	protected void showAboutDialog()
	{
		final Dialog about = new Dialog(this);
		about.setContentView(R.layout.about_dialog);
		about.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				about.dismiss();
			}
		});
		about.show();
	}

	@Override
	public void onBackPressed()
	{
		final SharedPreferences prefs = getSharedPreferences(getPrefsName(), MODE_PRIVATE);
		if (prefs.getBoolean(getPrefKey(), false)) {
			finish();
			return;
		}
		View check = getLayoutInflater().inflate(R.layout.confirmcheck, null);
		final CheckBox skip = check.findViewById(R.id.skip);
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which)
			{
				// Both buttons share this listener, so the tick is kept with either answer.
				if (skip.isChecked())
					prefs.edit().putBoolean(getPrefKey(), true).apply();
				if (which == DialogInterface.BUTTON_POSITIVE)
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
				// Cancelling the dialog with Back calls neither button's listener, so the page
				// then stays open.
				finish();
			}
		};
		new AlertDialog.Builder(this).setMessage("Enjoying the tips? Please rate the app.").setView(check)
				.setPositiveButton("Rate", answer).setNegativeButton("Later", answer).show();
	}
}
