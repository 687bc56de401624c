package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads SDK (ad service, not rebuilt). */
public class AdSize {
    public static final AdSize BANNER = new AdSize("banner 320x50");
    public static final AdSize MEDIUM_RECTANGLE = new AdSize("rectangle 300x250");

    final String name;

    private AdSize(String name) {
        this.name = name;
    }
}
