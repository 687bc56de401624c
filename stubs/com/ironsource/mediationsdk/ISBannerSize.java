package com.ironsource.mediationsdk;

/** Stand-in for ironSource SDK (ad service, not rebuilt). */
public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize("banner");

    final String name;

    private ISBannerSize(String name) {
        this.name = name;
    }
}
