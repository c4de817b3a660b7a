package tool.video.independencedayphotoframe;

import android.util.Log;

/**
 * Releases googleInterstitial through two callbacks and logs two events.
 */
class AdMobInterstitialCallback extends com.google.android.gms.ads.b_2{

    final MainActivity activity;

    AdMobInterstitialCallback(MainActivity activity){
        this.activity = activity;
    }

    /**
     * Drops the interstitial and logs the received code, after the superclass handling runs.
     */
    @Override
    public void a(int i) {
        super.a(i);
        this.activity.googleInterstitial = null;
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + i);
    }

    @Override
    public void a() {
        super.a();
        // Releasing the reference here means a finished interstitial is never kept.
        this.activity.googleInterstitial = null;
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
