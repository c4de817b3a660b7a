// Stand-in for the Facebook Audience Network ad service: it never contacts anything and never fills.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
