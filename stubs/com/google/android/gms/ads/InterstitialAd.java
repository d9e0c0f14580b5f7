// Stand-in for Google Mobile Ads' InterstitialAd: loads nothing, so it is never loaded and never shown or calls back.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Always false, unlike the real class after a load.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
