// Stand-in for Google Mobile Ads' AdListener: ad event callbacks; the stand-in ads never raise them.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
