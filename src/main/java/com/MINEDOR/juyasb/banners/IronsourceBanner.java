package com.MINEDOR.juyasb.banners;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

/**
 * The ironSource banner on screen: filemethod.banner_Display makes it, the screens destroy it.
 */
public class IronsourceBanner {
    public static IronSourceBannerLayout iron_banner;
}
