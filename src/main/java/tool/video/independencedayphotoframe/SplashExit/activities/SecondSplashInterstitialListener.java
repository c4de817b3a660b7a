package tool.video.independencedayphotoframe.SplashExit.activities;

import android.util.Log;

/**
 * Clears the activity's interstitial reference from two of its callbacks.
 */
class SecondSplashInterstitialListener extends com.google.android.gms.ads.b_2 {
    final SecondSplashActivity activity;

    SecondSplashInterstitialListener(SecondSplashActivity secondSplashActivity) {
        this.activity = secondSplashActivity;
    }

    @Override
    public void a() {
        super.a();
        // After this callback the activity holds no interstitial, so any null check on it treats
        // the ad as gone.
        this.activity.interstitialAd = null;
    }

    @Override
    public void a(int i) {
        super.a(i);
        // A failed load leaves no ad object behind.
        this.activity.interstitialAd = null;
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + i);
    }

    @Override
    public void c() {
        super.c();
        Log.i("dsityadmobintr", "onAdLeftApplication: ");
    }

    @Override
    public void d() {
        super.d();
    }

    @Override
    public void e() {
        super.e();
    }
}
