package com.facebook.ads;

/** Stand-in for Meta Audience Network (ad service, not rebuilt). */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize("banner 50");
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize("rectangle 250");

    final String name;

    private AdSize(String name) {
        this.name = name;
    }
}
