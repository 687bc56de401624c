package com.unity3d.services.banners;

/** Stand-in for Unity Ads SDK (ad service, not rebuilt). */
public class UnityBannerSize {
    final int width, height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
