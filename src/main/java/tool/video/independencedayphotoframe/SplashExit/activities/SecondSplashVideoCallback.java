package tool.video.independencedayphotoframe.SplashExit.activities;

/**
 * Adds no behaviour of its own; a() only defers to the base class.
 */
class SecondSplashVideoCallback extends com.google.android.gms.ads.m_2.a_2 {
    final SecondSplashActivity activity;

    SecondSplashVideoCallback(SecondSplashActivity secondSplashActivity) {
        this.activity = secondSplashActivity;
    }

    @Override
    public void a() {
        super.a();
    }
}
