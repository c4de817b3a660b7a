/*
 * Gets a loaded AdMob unified native ad for MyCreationActivity, inflates exitcustom_adads without
 * a parent, fills it through MyCreationActivity.populateNativeAdView and swaps it into the given
 * container.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import tool.video.independencedayphotoframe.R;

class MyCreationAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final MyCreationActivity activity;
    final LinearLayout layout;

    MyCreationAdLoadListener(MyCreationActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        UnifiedNativeAdView adView =
                (UnifiedNativeAdView) this.activity
                        .getLayoutInflater()
                        .inflate(R.layout.exitcustom_adads, null);
        MyCreationActivity.populateNativeAdView(this.activity, nativeAd, adView);
        // Removing the old children first keeps a single ad in the container when the loader
        // delivers again.
        this.layout.removeAllViews();
        this.layout.addView(adView);
    }
}
