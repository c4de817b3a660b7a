// Stand-in for the Google Mobile Ads service: it never contacts anything and never fills.
package com.google.android.gms.ads.formats;

/** UnifiedNativeAd under its short name. */
public abstract class j_2 extends UnifiedNativeAd {
    /** The loaded-ad listener under its short name. */
    public interface b_2 extends OnUnifiedNativeAdLoadedListener {
        void a(j_2 nativeAd);

        @Override
        default void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
            a((j_2) nativeAd);
        }
    }
}
