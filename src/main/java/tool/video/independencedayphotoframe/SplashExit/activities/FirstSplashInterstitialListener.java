/*
 * Ad event listener for FirstSplashActivity's interstitial. It clears the activity's
 * interstitialAd field when the ad is closed or fails to load, and logs failures and app
 * departures. The loaded and opened callbacks only defer to AdListener.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class FirstSplashInterstitialListener extends AdListener {
    final FirstSplashActivity activity;

    FirstSplashInterstitialListener(FirstSplashActivity activity) {
        this.activity = activity;
    }

    /**
     * After onAdClosed() or a load failure the activity's interstitialAd is null. Code using the field must
     * check for null.
     */
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.interstitialAd = null;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // Clearing the field on failure as well as on close means a null field covers both an ad
        // already shown and one that never loaded.
        activity.interstitialAd = null;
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
