/*
 * When a native ad arrives, it inflates a fresh view from the unified_becomedialog_ad layout and
 * has SecondSplashActivity.populateNativeAdView fill it. The view is then placed in the given
 * layout.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import tool.video.independencedayphotoframe.R;

class SecondSplashNativeAdLoader implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final SecondSplashActivity activity;
    final LinearLayout layout;

    SecondSplashNativeAdLoader(SecondSplashActivity secondSplashActivity, LinearLayout linearLayout) {
        this.activity = secondSplashActivity;
        this.layout = linearLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.unified_becomedialog_ad, null);
        SecondSplashActivity.populateNativeAdView(this.activity, unifiedNativeAd, adView);
        // Clearing first leaves the container with a single ad view when a later ad replaces an
        // earlier one.
        this.layout.removeAllViews();
        this.layout.addView(adView);
    }
}
