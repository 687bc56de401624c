package com.facebook.ads;

/** Stand-in for Meta Audience Network (ad service, not rebuilt). */
public interface NativeAdListener extends AdListener {
}
