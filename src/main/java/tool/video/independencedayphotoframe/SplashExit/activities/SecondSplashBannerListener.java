package tool.video.independencedayphotoframe.SplashExit.activities;

import android.util.Log;
import android.view.View;

class SecondSplashBannerListener extends com.google.android.gms.ads.AdListener {
    final SecondSplashActivity activity;

    SecondSplashBannerListener(SecondSplashActivity secondSplashActivity) {
        this.activity = secondSplashActivity;
    }

    /**
     * Hides the ad card and shows the placeholder in its place; onAdLoaded() below does the
     * reverse, so the two must stay paired.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.activity.findViewById(2131296382).setVisibility(View.GONE);
        this.activity.placeholderView.setVisibility(View.VISIBLE);
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.findViewById(2131296382).setVisibility(View.VISIBLE);
        this.activity.placeholderView.setVisibility(View.GONE);
    }
}
