/*
 * Ad listener that clears the activity's interstitialAd reference when the ad closes or fails to
 * load, so that ad is not used again. Failures and leaving the app are logged; the load and open
 * callbacks only defer to the base class.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import android.util.Log;

class SecondSplashInterstitialListener extends com.google.android.gms.ads.AdListener {
    final SecondSplashActivity activity;

    SecondSplashInterstitialListener(SecondSplashActivity secondSplashActivity) {
        this.activity = secondSplashActivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        this.activity.interstitialAd = null;
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        Log.i("dsityadmobintr", "onAdLeftApplication: ");
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}
