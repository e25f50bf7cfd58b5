/*
 * Launches the game under Robolectric and makes the static calls a scene makes: Chartboost
 * interstitials by scene key, a back press and the exit dialog. It then prints the dialog's title
 * and message.
 */
package com.sm.wedding.makeover;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

// Plays the engine's part: launches the game, then makes the calls its native scenes make.
@RunWith(RobolectricTestRunner.class)
public class WeddingMakeoverExample {
	@Test
	public void playThrough() {
		// Sends Android log output to standard output, so each ad callback's log line shows as the
		// run goes.
		ShadowLog.stream = System.out;
		WeddingMakeover game = Robolectric.buildActivity(WeddingMakeover.class).setup().get();
		WeddingMakeover.showChartBoostInterstital("main");
		WeddingMakeover.showChartBoostInterstital("mid");
		game.onBackPressed();
		WeddingMakeover.showChartBoostInterstital("last");
		WeddingMakeover.showChartBoostInterstital("main");
		WeddingMakeover.showChartBoostInterstital("quit");
		WeddingMakeover.showExitDialog();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println(shadowOf(exit).getTitle() + ": " + shadowOf(exit).getMessage());
	}
}
