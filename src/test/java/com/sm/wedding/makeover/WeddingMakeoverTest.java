/*
 * Robolectric tests that launch the game activity and check its ad wiring against the stub SDKs:
 * where the banner sits, Chartboost caching per location, the fallback to an AdMob interstitial,
 * the back key and the exit dialog. Most checks count exact log messages, so a change to a logged
 * string breaks them.
 */
package com.sm.wedding.makeover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WeddingMakeoverTest {
	/**
	 * setup() creates, starts and resumes the activity, so its lifecycle calls have all run before
	 * any assertion.
	 */
	private static WeddingMakeover launch() {
		return Robolectric.buildActivity(WeddingMakeover.class).setup().get();
	}

	/**
	 * Assumes the banner is the first child of the content frame; if another view is added first,
	 * the cast throws ClassCastException.
	 */
	private static AdView banner(WeddingMakeover activity) {
		return (AdView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * Matches the whole message with any tag or level, so a message logged twice counts 2.
	 */
	private static int logged(String message) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			if (item.msg.equals(message))
				count++;
		return count;
	}

	@Test
	public void launchAddsBannerAndLoadsAds() {
		AdView banner = banner(launch());
		assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		// One cached Chartboost ad is expected for each of the four locations that the scene keys
		// use.
		for (String location : new String[] {"Main Menu", "Game Screen", "Game Over", "Quit"})
			assertTrue(Chartboost.hasInterstitial(location));
		// Exactly one "ad loaded" at launch: the AdMob interstitial has been loaded once.
		assertEquals(1, logged("ad loaded"));
		assertEquals(1, logged("banner onAdLoaded"));
	}

	@Test
	public void scenesShowTheirChartboostAdThenFallBackToAdmob() {
		launch();
		WeddingMakeover.showChartBoostInterstital("quit");
		WeddingMakeover.showChartBoostInterstital("quit");
		assertEquals(0, logged("ad opened"));
		String[][] scenes = {{"main", "Main Menu"}, {"mid", "Game Screen"}, {"last", "Game Over"}};
		for (String[] scene : scenes) {
			WeddingMakeover.showChartBoostInterstital(scene[0]);
			// Showing uses up the cached ad, and nothing caches it again within the same call.
			assertFalse(Chartboost.hasInterstitial(scene[1]));
		}
		// The first "quit" shows the cached Quit ad and the second shows nothing, and neither
		// falls back to AdMob; with main, mid and last that makes four displays.
		assertEquals(4, logged("didDisplayInterstitial"));
		assertEquals(0, logged("ad opened"));
		// Game Over's ad was already shown, so this call is expected to fall back to AdMob: no new
		// display and one "ad opened".
		WeddingMakeover.showChartBoostInterstital("last");
		assertEquals(4, logged("didDisplayInterstitial"));
		assertEquals(1, logged("ad opened"));
	}

	@Test
	public void backKeyClosesChartboostAdElseFinishes() {
		WeddingMakeover activity = launch();
		WeddingMakeover.showChartBoostInterstital("mid");
		// This press closes the mid ad on screen instead of finishing, and Game Screen is expected
		// to be cached again afterwards.
		activity.onBackPressed();
		assertTrue(Chartboost.hasInterstitial("Game Screen"));
		assertFalse(activity.isFinishing());
		// With no ad on screen, the stub's onBackPressed returns false, so this press must finish
		// the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void admobInterstitialReloadsWhenClosed() {
		launch();
		WeddingMakeover.showAdmobInterstital();
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		assertEquals(1, logged("ad opened"));
		// The dismiss listener runs from a posted message, so the looper must be idled before "ad
		// closed" can be counted.
		ad.dismiss();
		ShadowLooper.idleMainLooper();
		assertEquals(1, logged("ad closed"));
		// A second load is needed, because the stub shows at most once per load.
		assertEquals(2, logged("ad loaded"));
		WeddingMakeover.showAdmobInterstital();
		// Each stub show builds a new Dialog, so the reloaded ad opens a different one.
		assertNotSame(ad, ShadowDialog.getLatestDialog());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void bannerErrorCodesAreNamed() {
		AdView banner = banner(launch());
		String[] names = {"Internal Error", "Invalid Request", "Network Error", "No Fill", "NULL"};
		// Codes 0 to 3 are expected to map to the four named errors, and code 4, past them, to log
		// "NULL".
		for (int code = 0; code < names.length; code++) {
			banner.getAdListener().onAdFailedToLoad(code);
			assertEquals(1, logged("banner onAdFailedToLoad " + names[code]));
		}
	}

	@Test
	public void exitDialogNotNowKeepsPlaying() {
		WeddingMakeover activity = launch();
		WeddingMakeover.showExitDialog();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ShadowAlertDialog shadow = shadowOf(dialog);
		assertEquals("WeddingMakeover", shadow.getTitle());
		assertEquals("Are you sure you want to exit!", shadow.getMessage());
		// Not cancelable, so back or an outside touch cannot close it without choosing a button.
		assertFalse(shadow.isCancelable());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// The button click dismisses the dialog through a posted message, so the looper is idled
		// before isShowing is read.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}
}
