package com.androidnetworking.error;

/** Stand-in for Fast Android Networking (not served): a failed request. */
public class ANError extends Exception {
    public ANError(String message, Throwable cause) {
        super(message, cause);
    }
}
