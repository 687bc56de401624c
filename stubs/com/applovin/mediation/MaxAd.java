package com.applovin.mediation;

/** Stand-in for AppLovin MAX SDK (ad service, not rebuilt). */
public interface MaxAd {
}
