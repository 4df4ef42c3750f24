/*
 * Shows the loaded interstitial whenever the reader returns to the page from another activity,
 * except right after a launch the page marked with intentStarted.
 */
package com.torradex.apps.util;

/**
 * A page the reader leaves only by going back. Returning to it shows the interstitial, unless the
 * page itself sent the reader away.
 */
public abstract class AdEnabledLastPage extends AdEnabledPage
{
	/**
	 * Set by a subclass just before it sends the reader to another app.
	 */
	protected boolean intentStarted;

	@Override
	protected void onRestart()
	{
		super.onRestart();
		if (!intentStarted && interstitial != null && interstitial.isLoaded())
			interstitial.show();
		// Cleared on every return, so only one return is skipped.
		intentStarted = false;
	}
}
