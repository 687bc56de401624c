package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads SDK (ad service, not rebuilt). */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
