package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

/**
 * Stand-in for Fast Android Networking (not served): a small working replacement with the calls
 * the app makes. A GET request is built, run on a background thread, and cancelled by its tag.
 */
public class AndroidNetworking {

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static void cancel(Object tag) {
        ANRequest.cancel(tag);
    }
}
