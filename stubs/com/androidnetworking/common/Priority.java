package com.androidnetworking.common;

/** Stand-in for Fast Android Networking (not served): request priorities. */
public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
