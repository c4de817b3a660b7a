/*
 * Reacts to AdMob interstitial events for MainActivity. When an ad fails to load or is closed, it
 * clears the activity's googleInterstitial reference, and it logs load failures with their error
 * code and when the user leaves the app. The loaded and opened events only pass through to
 * AdListener.
 */
package tool.video.independencedayphotoframe;

import android.util.Log;

class AdMobInterstitialCallback extends com.google.android.gms.ads.AdListener{

    final MainActivity activity;

    AdMobInterstitialCallback(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        this.activity.googleInterstitial = null;
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        this.activity.googleInterstitial = null;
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
