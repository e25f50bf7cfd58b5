/*
 * Hosts a Cocos2d-x native game in an activity and adds ads on top: a smart banner pinned to the
 * top, plus interstitials from Chartboost with an AdMob interstitial as the fallback. onCreate
 * sets up both networks and stores the activity in the static `me`. The static show methods and
 * the exit dialog post their work to the UI thread through `me`, so they need onCreate to have run
 * first. Chartboost locations are cached in onStart and cached again by the delegate after each
 * close. The AdMob interstitial is requested again each time it closes.
 */
package com.sm.wedding.makeover;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class WeddingMakeover extends Cocos2dxActivity{
	
	static{
		// Runs once, when the class is first initialised, so the native game library is loaded
		// before any activity instance is created.
		System.loadLibrary("cocos2dcpp");
	}
	 private static AdView adView;
	 private static InterstitialAd interstitial;
	 /**
	  * Set in onCreate. Every static method below dereferences it, so calling one before onCreate
	  * throws a NullPointerException.
	  */
	 static Cocos2dxActivity me;
	 @Override
	protected void onCreate(Bundle savedInstanceState){
		 super.onCreate(savedInstanceState);
		 	me=this;
	        String appId = "YOUR_CHARTBOOST_APP_ID";
	    	String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
	    	Chartboost.startWithAppId(this, appId, appSignature);
	    	Chartboost.onCreate(this);
	    	Chartboost.setDelegate(chartboostDelegate);	    	
	        // One interstitial object serves every fallback show. It is loaded here and reloaded
	        // after each close.
	        interstitial = new InterstitialAd(this);
	        interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
	        interstitial.setAdListener(new AdListener() {
	        	
	        	@Override 
	                public void onAdClosed() {
	                	Log.d("AdMob", "ad closed");
	                	 // An AdMob interstitial can be shown only once per load, so a new request
	                	 // starts on close to give the next fallback show an ad.
	                	 interstitial.loadAd(new AdRequest.Builder().build());
	                }

	                @Override
	                public void onAdFailedToLoad(int errorCode) {
	                	Log.d("AdMob", "ad error");
	                }

	                @Override
	                public void onAdLeftApplication() {
	                	Log.d("AdMob", "ad left");
	                }

	                @Override
	                public void onAdOpened() {
	                	Log.d("AdMob", "ad opened");
	                }

	                @Override
	                public void onAdLoaded() {
	                	Log.d("AdMob", "ad loaded");
	                }
	            });
	            // This is the first request. The ad can be shown only after onAdLoaded fires.
	            interstitial.loadAd(new AdRequest.Builder().build());
	            adView = new AdView(this);
	        	adView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
	        	adView.setAdSize(AdSize.SMART_BANNER);
	        	FrameLayout.LayoutParams adParams = 
	        	new FrameLayout.LayoutParams(
	        		FrameLayout.LayoutParams.FILL_PARENT,
	        		FrameLayout.LayoutParams.WRAP_CONTENT);
	        	// The banner fills the width at content height and sits at the top. addContentView
	        	// lays it over the game view rather than replacing it.
	        	adParams.gravity = Gravity.TOP;
	        	 adView.loadAd(new AdRequest.Builder().build());
	        	addContentView(adView, adParams);	       
	        	
	        	adView.setAdListener(new AdListener(){
	        		
	        		public void onAdLoaded(){
	        			super.onAdLoaded();
	        			Log.d("AdMob", "banner onAdLoaded");
	        		}
	        			
	        		public void onAdFailedToLoad(int errorCode) {
	                    super.onAdFailedToLoad(errorCode);

	                    String errorMsg = "NULL";
	                    // Codes 0 to 3 get names, and any other code keeps "NULL". For example,
	                    // code 3 logs "banner onAdFailedToLoad No Fill".
	                    switch (errorCode) {
	                    case 0:
	                        errorMsg = "Internal Error";
	                        break;

	                    case 1:
	                        errorMsg = "Invalid Request";
	                        break;

	                    case 2:
	                        errorMsg = "Network Error";
	                        break;

	                    case 3:
	                        errorMsg = "No Fill";
	                        break;
	                    }
	                    Log.d("AdMob", "banner onAdFailedToLoad " +errorMsg);
	                }

	        	});
	 }
	 
	 /**
	  * Maps the scene to a location: "main" to "Main Menu", "mid" to "Game Screen", "last" to
	  * "Game Over", "quit" to "Quit". The first three fall back to AdMob when Chartboost has
	  * nothing cached. "quit" has no fallback, and any other scene shows nothing. A null scene
	  * throws inside run, on the UI thread.
	  */
	 public static void showChartBoostInterstital(final String scene){
		 // The work is posted to the UI thread so the ad SDK and view calls run there, whichever
		 // thread calls this method.
		 me.runOnUiThread(new Runnable() {
		        public void run() {
		            Log.d("Chartboost Interstial", "caching chartboost interstial here from java..........");
		            if(scene.equals("main")){
		            	if(Chartboost.hasInterstitial("Main Menu")){
		            		Chartboost.showInterstitial("Main Menu");
		            	}else{
		            		// This posts a second runnable, so the AdMob show happens on a later
		            		// pass of the UI loop, not inside this one.
		            		showAdmobInterstital();
		            	}
		            }else if(scene.equals("mid")){
		            	if(Chartboost.hasInterstitial("Game Screen")){
		            		Chartboost.showInterstitial("Game Screen");
		            	}else{
		            		showAdmobInterstital();
		            	}
		            }else if(scene.equals("last")){
		            	if(Chartboost.hasInterstitial("Game Over")){
		            		Chartboost.showInterstitial("Game Over");
		            	}else{
		            		showAdmobInterstital();
		            	}
		            }else if(scene.equals("quit")){
		            	if(Chartboost.hasInterstitial("Quit")){
		            		Chartboost.showInterstitial("Quit");
		            	}
		            }
		        }    
		    });
	 }
	 
	 public static void showAdmobInterstital(){
		 me.runOnUiThread(new Runnable() {
		        public void run() {
		        	// Shows whatever interstitial has loaded. The log line runs either way.
		        	interstitial.show();
		            Log.d("Admob Interstial", "Showing Admob interstial here from java..........");
		        }

		    });   
	 }
	 
	 @Override
	    protected void onStart() {   
	    
	         super.onStart();
	         Chartboost.onStart(this);
	         // All four locations are cached on every start, so hasInterstitial can already be
	         // true the first time a scene asks.
	         Chartboost.cacheInterstitial("Main Menu");
	         Chartboost.cacheInterstitial("Game Screen");
	         Chartboost.cacheInterstitial("Game Over");
	         Chartboost.cacheInterstitial("Quit");
	    }

	    @Override
	    public void onResume(){
	        super.onResume();
	        Chartboost.onResume(this);
	    }
	    
	    @Override
	    protected void onStop(){
	    	super.onStop();   	
	    	// Passes the static `me`, which is this same instance once onCreate has run.
	    	Chartboost.onStop(me);
	    }

	    @Override
	    public void onPause(){
	        super.onPause();
	        Chartboost.onPause(this);
	    }

	    @Override
	    public void onBackPressed() {
	        // If an interstitial is on screen, close it. Otherwise continue as normal.
	        if (!Chartboost.onBackPressed())
	            super.onBackPressed();
	    }
	    
	    /**
	     * Registered in onCreate. Beyond logging, its only effect is to cache a location again
	     * after it closes, so each location stays ready for its next show.
	     */
	    ChartboostDelegate chartboostDelegate = new ChartboostDelegate() { 
	    	// Called upon an unexpected error when trying to load an interstitial from the server. 
	    	@Override
	    	public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
	    		Log.d("Charboost", "Interstial FailedToLoad "+ error);
	    	}
	    	// Called after an interstitial has been displayed on the screen.
	    	@Override
	    	public void didDisplayInterstitial(String location){
	    		 Log.d("Chartboost", "didDisplayInterstitial");
	    	}
	    	// Called after an interstitial has been loaded from the Chartboost API servers and cached locally.
	    	@Override
	    	public void didCacheInterstitial(String location){
	    		 Log.d("Chartboost Interstial", "cache DONE chartboost interstial here from java..........");
	    	}
	    	
	    	// Called after an interstitial has been closed; caches the same location again. 
	    	@Override
	    	public void didCloseInterstitial(String location){
	    		 Log.d("Chartboost Close Interstial", "..........");
	    		 // Only the four locations used above are cached again. Any other location string
	    		 // is ignored.
	    		 if(location.equals("Main Menu")){
	    			 Chartboost.cacheInterstitial("Main Menu");
	    		 }else if(location.equals("Game Screen")){
	    			 Chartboost.cacheInterstitial("Game Screen");
	    		 }else if(location.equals("Game Over")){
	    			 Chartboost.cacheInterstitial("Game Over");
	    		 }else if(location.equals("Quit")){
	    			 Chartboost.cacheInterstitial("Quit");
	    		 }
	    	}
	    	// Called after an interstitial has been clicked.
	    	@Override
	    	public void didClickInterstitial(String location){
	    	}
	    };
	    /**
	     * Builds and shows the exit confirmation on the UI thread. Because it is not cancelable,
	     * back or an outside tap will not dismiss it, and the user must pick a button.
	     */
	    public static void showExitDialog(){
	    	me.runOnUiThread(new Runnable() {
		        public void run() {
		        	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(me);
		    	 
		    		// set title
		    		alertDialogBuilder.setTitle("WeddingMakeover");
		    	 
		    		// set dialog message
		    		alertDialogBuilder
		    			.setMessage("Are you sure you want to exit!")
		    			.setCancelable(false)
		    			.setPositiveButton("Exit",new DialogInterface.OnClickListener() {
		    			public void onClick(DialogInterface dialog,int id) {
		    				// if this button is clicked, close
		    				// current activity and exit the process
		    			    me.finish();
		    			    // After finish, this ends the whole process, including the native
		    			    // game, so the app does not stay in the background.
		    			    System.exit(0);
		    			}
		    		  })
		    		.setNegativeButton("Not Now",new DialogInterface.OnClickListener() {
		    			public void onClick(DialogInterface dialog,int id) {
		    				// if this button is clicked, just close
		    				// the dialog box and do nothing
		    				dialog.cancel();
		    			}
		    		});
		    	 
		    			// create alert dialog
		    			final AlertDialog alertDialog = alertDialogBuilder.create();
		    	 
		    			// show it
		    			alertDialog.show();
		        	}
		        });
	    }
}
