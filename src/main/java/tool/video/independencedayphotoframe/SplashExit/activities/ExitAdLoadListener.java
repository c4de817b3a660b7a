/*
 * Receives a loaded AdMob unified native ad for the exit screen, inflates the custom ad layout,
 * has ExitActivity.populateNativeAdView fill it, and places it in the given container.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import tool.video.independencedayphotoframe.R;

class ExitAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final ExitActivity activity;
    final LinearLayout layout;

    ExitAdLoadListener(ExitActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

        UnifiedNativeAdView adView =
                (UnifiedNativeAdView) this.activity.getLayoutInflater()
                        .inflate(R.layout._exitcustom_adads, null);
        ExitActivity.populateNativeAdView(this.activity, nativeAd, adView);
        // Clearing the container first means a later load replaces the shown ad instead of
        // stacking a second one.
        this.layout.removeAllViews();
        this.layout.addView(adView);
    }
}
