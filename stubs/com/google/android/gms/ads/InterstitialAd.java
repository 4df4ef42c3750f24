// Stand-in for the ad service's full-screen ad: the ad service cannot be had here. It is loaded
// once loadAd is called; shown, it puts up a banner placeholder and closes at once, telling its
// listener.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

public class InterstitialAd
{
	private final Context context;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context)
	{
		this.context = context;
	}

	public void setAdUnitId(String adUnitId)
	{
		// The stand-in serves every unit alike.
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		// Loaded at once; in the Google Mobile Ads SDK loading is asynchronous and may fail,
		// leaving isLoaded false.
		loaded = true;
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void show()
	{
		AdView placeholder = new AdView(context);
		placeholder.loadAd(new AdRequest());
		Dialog ad = new Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen);
		ad.setContentView(placeholder);
		ad.show();
		ad.dismiss();
		loaded = false;
		if (listener != null)
			listener.onAdClosed();
	}
}
