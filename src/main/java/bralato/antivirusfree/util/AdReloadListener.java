/*
 * Reloads the shared interstitial whenever it is closed or fails to load, so a fresh ad is
 * requested for the next show.
 */
package bralato.antivirusfree.util;

import com.google.android.gms.ads.AdListener;

	final class AdReloadListener extends AdListener {
		@Override
		public void onAdClosed() {
			super.onAdClosed();

			AdManager.loadInterstitial();
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			super.onAdFailedToLoad(errorCode);

			AdManager.loadInterstitial();
		}
	}
