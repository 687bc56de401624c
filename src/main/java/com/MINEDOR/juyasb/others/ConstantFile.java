/*
 * Collects the names the app shares. Each preference key has the same text as the matching config
 * key, so a value can be read from the JSON and stored under that same name. The file also names
 * the ad networks as they appear in config values, two ad formats, request tags for cancelling
 * network calls, and a back-press counter.
 */
package com.MINEDOR.juyasb.others;

/**
 * The names the app shares: the config JSON's keys, the preference keys they are stored under,
 * the ad network names, ad formats, request tags and the back-press counter.
 */
public class ConstantFile {

    /**
     * filemethod.prefs opens the file named here for every stored setting, so changing the name
     * leaves all saved values behind. trueeValue is the exact text a config flag must hold to
     * count as on, as checked for help_toast and testmode_unity.
     */
    public static final String
            shared_pref_file_name = "juyasb_prefs",
            trueeValue = "true";

    // ad networks, as named in the config
    public static final String
            adAdmob = "admob",
            adFacebook = "facebook",
            adMax = "max",
            adUnity = "unity",
            adIron = "iron",
            adHouseAds = "houseads";

    /**
     * Ad format names as they appear in config values.
     */
    public static final String
            ad_format_native = "native",
            ad_format_rectangle = "rectangle";

    // request tags
    public static final String
            tagspl = "splash",
            tagguide = "guide";

    // back presses closed without an ad; reset to back_clickNotx after each back-press ad
    public static final int back_clickNotx = 1;
    /**
     * The only member here that is not final, so it is shared, changeable state; it starts at
     * back_clickNotx, which is 1.
     */
    public static int back_clickNot = back_clickNotx;

    // the config JSON
    public static final String
            var_controllArray = "controll",
            var_guideArray = "guide",
            var_guideTitle = "title",
            var_guideText = "text",
            var_guideText2 = "text2",
            var_guideText3 = "text3",
            var_guideIcon = "icon",
            var_guideImage = "image",
            var_guideImage2 = "image2",
            var_guideImage3 = "image3",
            var_guideLike = "likes",
            var_guideDisLike = "dislikes";

    /**
     * Key names inside the config JSON. Each one has a string_ twin below with identical text, so
     * either set reads both the JSON and the preferences. Example: Constant_admob__open and
     * string_admob__open are both "admob__open", the key AppOpenManager reads its ad unit id from.
     * Among the shown readers, Ad__xBanner feeds MenuActivity.ad__xbanner, adsCounterOnBack is
     * parsed as an integer, help_toast gates filemethod.mToast, cpaUrl is opened by
     * landingPageCpa, and livePackageName builds the share link.
     */
    public static final String
            Constant_AdFormat__detail1 = "AdFormat__detail1",
            Constant_AdFormat__detail2 = "AdFormat__detail2",
            Constant_AdFormat__detail3 = "AdFormat__detail3",
            Constant_Ad__1 = "Ad__1",
            Constant_Ad__2 = "Ad__2",
            Constant_Ad__3 = "Ad__3",
            Constant_Ad__4 = "Ad__4",
            Constant_Ad__xBanner = "Ad__xBanner",
            Constant_Ad__xNative = "Ad__xNative",
            Constant_Ad__xRectangle = "Ad__xRectangle",
            Constant_Wallpeprs_boton = "Wallpeprs_boton",
            Constant_active_AdsNetwork = "active_AdsNetwork",
            Constant_admob__250 = "admob__250",
            Constant_admob__open = "admob__open",
            Constant_admob_banner_id = "admob_banner_id",
            Constant_admob_interstitial_id = "admob_interstitial_id",
            Constant_admob_native = "admob_native",
            Constant_adsCounter = "adsCounter",
            Constant_adsCounterOnBack = "adsCounterOnBack",
            Constant_cpaActivate = "cpaActivate",
            Constant_cpaImage = "cpaImage",
            Constant_cpaText = "cpaText",
            Constant_cpaUrl = "cpaUrl",
            Constant_debugmode_fan = "debugmode_fan",
            Constant_facebook__250 = "facebook__250",
            Constant_facebook_banner_id = "facebook_banner_id",
            Constant_facebook_interstitial_id = "facebook_interstitial_id",
            Constant_facebook_native_id = "facebook_native_id",
            Constant_gdprActivate = "gdprActivate",
            Constant_gdprId = "gdprId",
            Constant_help_toast = "help_toast",
            Constant_iron_app_id = "iron_app_id",
            Constant_iron_banner_id = "iron_banner_id",
            Constant_iron_interstitial_id = "iron_interstitial_id",
            Constant_json_check = "json_check",
            Constant_livePackageName = "livePackageName",
            Constant_max_banner = "max_banner",
            Constant_max_inter = "max_inter",
            Constant_max_native = "max_native",
            Constant_newAppMessage = "newAppMessage",
            Constant_newAppPackage = "newAppPackage",
            Constant_newAppTitle = "newAppTitle",
            Constant_suspendApp = "suspendApp",
            Constant_testmode_appodeal = "testmode_appodeal",
            Constant_testmode_unity = "testmode_unity",
            Constant_unity_banner_placement = "unity_banner_placement",
            Constant_unity_id = "unity_id",
            Constant_unity_inter_placement = "unity_inter_placement";

    // shared preferences
    public static final String
            string_AdFormat__detail1 = "AdFormat__detail1",
            string_AdFormat__detail2 = "AdFormat__detail2",
            string_AdFormat__detail3 = "AdFormat__detail3",
            string_Ad__1 = "Ad__1",
            string_Ad__2 = "Ad__2",
            string_Ad__3 = "Ad__3",
            string_Ad__4 = "Ad__4",
            string_Ad__xBanner = "Ad__xBanner",
            string_Ad__xNative = "Ad__xNative",
            string_Ad__xRectangle = "Ad__xRectangle",
            string_Wallpeprs_boton = "Wallpeprs_boton",
            string_active_AdsNetwork = "active_AdsNetwork",
            string_admob__250 = "admob__250",
            string_admob__open = "admob__open",
            string_admob_banner_id = "admob_banner_id",
            string_admob_interstitial_id = "admob_interstitial_id",
            string_admob_native = "admob_native",
            string_adsCounter = "adsCounter",
            string_adsCounterOnBack = "adsCounterOnBack",
            string_cpaActivate = "cpaActivate",
            string_cpaImage = "cpaImage",
            string_cpaText = "cpaText",
            string_cpaUrl = "cpaUrl",
            string_debugmode_fan = "debugmode_fan",
            string_facebook__250 = "facebook__250",
            string_facebook_banner_id = "facebook_banner_id",
            string_facebook_interstitial_id = "facebook_interstitial_id",
            string_facebook_native_id = "facebook_native_id",
            string_gdprActivate = "gdprActivate",
            string_gdprId = "gdprId",
            string_help_toast = "help_toast",
            string_iron_app_id = "iron_app_id",
            string_iron_banner_id = "iron_banner_id",
            string_iron_interstitial_id = "iron_interstitial_id",
            string_json_check = "json_check",
            string_livePackageName = "livePackageName",
            string_max_banner = "max_banner",
            string_max_inter = "max_inter",
            string_max_native = "max_native",
            string_newAppMessage = "newAppMessage",
            string_newAppPackage = "newAppPackage",
            string_newAppTitle = "newAppTitle",
            string_suspendApp = "suspendApp",
            string_testmode_appodeal = "testmode_appodeal",
            string_testmode_unity = "testmode_unity",
            string_unity_banner_placement = "unity_banner_placement",
            string_unity_id = "unity_id",
            string_unity_inter_placement = "unity_inter_placement";
}
