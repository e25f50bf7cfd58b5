// Stand-in for the Mobile Ads SDK's interstitial: no ad server, every load gives a blank placeholder dialog.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class InterstitialAd {
	private final Context context;
	private AdListener listener;
	private boolean ready;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	/**
	 * Becomes ready and calls onAdLoaded synchronously, unlike the real SDK, which loads over the
	 * network asynchronously.
	 */
	public void loadAd(AdRequest request) {
		ready = true;
		listener.onAdLoaded();
	}

	public void show() {
		if (!ready)
			return;
		ready = false;
		Dialog ad = new Dialog(context);
		ad.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				listener.onAdClosed();
			}
		});
		ad.show();
		listener.onAdOpened();
	}
}
