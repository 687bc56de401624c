package com.MINEDOR.juyasb.others;

/**
 * The settings a new build of the app edits.
 */
public class Edit_Me {

    // The config JSON's address: here the config stand-in (stubs/configserver) served on this machine.
    public static String file_Link = "http://localhost:8765/config.json";

    // How long the loading dialog waits before its interstitial, in ms.
    public static final int menu_screen_loading = 3000;

    // ConstantFile.trueeValue shows the snow on the splash.
    public static final String animation_snow = ConstantFile.trueeValue;
}
