/*
 * When a native ad arrives, it inflates a fresh view from the unified_share_ad layout and has
 * ShareActivity.populateNativeAdView fill it. The filled view then replaces whatever the given
 * layout held.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import tool.video.independencedayphotoframe.R;

class ShareNativeAdLoader implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final ShareActivity activity;
    final LinearLayout layout;

    ShareNativeAdLoader(ShareActivity shareActivity, LinearLayout linearLayout) {
        this.activity = shareActivity;
        this.layout = linearLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.unified_share_ad, null);
        ShareActivity.populateNativeAdView(this.activity, unifiedNativeAd, adView);
        this.layout.removeAllViews();
        this.layout.addView(adView);
    }
}
