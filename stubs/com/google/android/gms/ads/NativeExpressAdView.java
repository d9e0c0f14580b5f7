// Stand-in for Google Mobile Ads' NativeExpressAdView: an empty view that loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeExpressAdView extends View {
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No ad loads here, unlike the real view.
     */
    public void loadAd(AdRequest request) {
    }
}
