/*
 * Loads and shows Google Mobile Ads: banner and native ads in a view with id adView, plus one
 * shared interstitial. getInstance must run first, because it creates the interstitial, attaches
 * an AdReloadListener that requests a fresh ad after each close or failed load, and starts the
 * first load; before that, loadInterstitial and showInterstitial do nothing. Every load is skipped
 * while the network is unavailable. Interstitials are limited to one per five seconds through a
 * timestamp kept in the shared preferences file named after the package.
 */
package bralato.antivirusfree.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import bralato.antivirusfree.MyApplication;
import bralato.antivirusfree.R;

	public class AdManager {
		/**
		 * Stays null until the first getInstance call; both interstitial methods check it before
		 * use.
		 */
		private static InterstitialAd interstitialAd = null;
		private static AdManager instance = null;

		private AdManager() {

		}

		/**
		 * Shifts each character down by two code points, so "c" becomes "a"; the result has the
		 * same length as the input.
		 */
		public static String decrypt(String originalString) {
			StringBuffer encryptedString = new StringBuffer("");
			char[] ob = originalString.toCharArray();
			for(int i = 0; i < ob.length; i++)
			{
				encryptedString.append((char)((char)ob[i]-2));
			}
			return encryptedString.toString();
		}

		/**
		 * Lazily builds the singleton; setup and the first ad request run only when no instance
		 * exists yet.
		 */
		public static AdManager getInstance() {
			if (instance == null) {
				AppUtils.init();
				instance = new AdManager();
				interstitialAd = new InterstitialAd(MyApplication.getInstance());
				String adUnitId = getAdUnitId();
				interstitialAd.setAdUnitId(adUnitId);
				interstitialAd.setAdListener(new AdReloadListener());
				loadInterstitial();
			}

			return instance;
		}

		public static void loadNativeAd(Activity activity) {
			if (!AppUtils.isNetworkAvailable(MyApplication.getInstance())) {
				return;
			}

			// Searches the activity's current layout, and a layout without an adView skips
			// loading.
			NativeExpressAdView adView = (NativeExpressAdView) activity.findViewById(R.id.adView);
			if (adView != null) {
				AdRequest adRequestNative = new AdRequest.Builder().build();
				adView.loadAd(adRequestNative);
				// The view is made visible as soon as the request is sent, not when the ad
				// arrives.
				adView.setVisibility(View.VISIBLE);
			}
		}

		public static void loadBannerAd(View view) {
			if (!AppUtils.isNetworkAvailable(MyApplication.getInstance())) {
				return;
			}

			// Same flow as loadNativeAd, but searches under the given view and expects a banner
			// AdView.
			AdView adView = (AdView) view.findViewById(R.id.adView);
			if (adView != null) {
				AdRequest adRequestNative = new AdRequest.Builder().build();
				adView.loadAd(adRequestNative);
				adView.setVisibility(View.VISIBLE);
			}
		}

		public static void loadInterstitial() {
			if ((interstitialAd == null) || !AppUtils.isNetworkAvailable(MyApplication.getInstance())) {
				return;
			}

			AdRequest adRequestInterstitial = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequestInterstitial);
		}

		public static void showInterstitial() {
			// Requires a loaded ad and at least five seconds since the last recorded show.
			if ((interstitialAd != null) && interstitialAd.isLoaded() && canShowInterstitial()) {
				interstitialAd.show();

				// The time is stored after show(), so the five-second window starts at this call.
				long lastTimeShow = System.currentTimeMillis();
				SharedPreferences config = MyApplication.getInstance().getSharedPreferences(MyApplication.getInstance().getPackageName(), Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = config.edit();
				editor.putLong("lasttimeads", lastTimeShow);
				editor.apply();
			}
		}


		/**
		 * A missing key reads as 0, so the first call returns true; with a saved time of 10000 and
		 * a current time of 14000 the gap is 4000 ms and the result is false.
		 */
		public static boolean canShowInterstitial() {
			Context context = MyApplication.getInstance();
			SharedPreferences config = context.getSharedPreferences(MyApplication.getInstance().getPackageName(), Context.MODE_PRIVATE);
			long savedTime = config.getLong("lasttimeads",0);
			long currentTime = System.currentTimeMillis();
			return ((currentTime - savedTime) >= 5000L);
		}

		public static String getAdUnitId() {
			// Joins the fixed prefix with the suffix that decrypt produces.
			return "ca-app-pub-" + decrypt("76:3653:24876;7318;:6749;6;");
		}
	}
