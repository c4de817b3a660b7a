package tool.video.independencedayphotoframe.SplashExit.activities;

/**
 * Adds no behaviour of its own; onVideoEnd() only defers to the base class.
 */
class SecondSplashVideoCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final SecondSplashActivity activity;

    SecondSplashVideoCallback(SecondSplashActivity secondSplashActivity) {
        this.activity = secondSplashActivity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
