package tool.video.independencedayphotoframe.SplashExit.activities;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for FirstSplashActivity's interstitial.
 */
class FirstSplashInterstitialListener extends AdListener {
    final FirstSplashActivity activity;

    FirstSplashInterstitialListener(FirstSplashActivity activity) {
        this.activity = activity;
    }

    /**
     * After a() or a load failure the activity's interstitialAd is null. Code using the field must
     * check for null.
     */
    @Override
    public void a() {
        super.a();
        activity.interstitialAd = null;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        activity.interstitialAd = null;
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
