// Stand-in for the ad service's banner: the ad service cannot be had here. A loaded banner is a
// plain placeholder with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView
{

	public AdView(Context context)
	{
		super(context);
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
	}

	public void setAdSize(AdSize size)
	{
		float density = getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (size.width * density));
		setMinimumHeight((int) (size.height * density));
	}

	public void setAdUnitId(String adUnitId)
	{
		// The stand-in serves every unit alike.
	}

	/**
	 * Fills in at once; the Google Mobile Ads AdView loads asynchronously.
	 */
	public void loadAd(AdRequest request)
	{
		setText("Ad");
	}
}
