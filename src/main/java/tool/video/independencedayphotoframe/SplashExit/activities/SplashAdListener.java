package tool.video.independencedayphotoframe.SplashExit.activities;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for the splash screen's interstitial. SplashScreen moves on by its own timer, so a
 * failed load is only logged.
 */
class SplashAdListener extends AdListener {
    final SplashScreen screen;

    SplashAdListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + errorCode);
    }
}
