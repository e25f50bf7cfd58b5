// Stand-in for the Mobile Ads SDK's banner: no ad server, every load answers later with a blank placeholder ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {}
	public void setAdSize(AdSize adSize) {}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public AdListener getAdListener() {
		return listener;
	}

	/**
	 * Always succeeds here; a real banner load can fail.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onAdLoaded();
			}
		});
	}
}
