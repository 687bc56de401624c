package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads SDK (ad service, not rebuilt). */
public interface InitializationStatus {
}
