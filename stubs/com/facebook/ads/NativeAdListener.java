// Stand-in for the Facebook Audience Network ad service: it never contacts anything and never fills.
package com.facebook.ads;

public interface NativeAdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onMediaDownloaded(Ad ad);

    void onLoggingImpression(Ad ad);
}
