// Stand-in for Google Mobile Ads' AdRequest: an empty request (ads are not loaded in this build).
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
