package tool.video.independencedayphotoframe.SplashExit.activities;

/**
 * Adds no behaviour of its own; onVideoEnd() only defers to the base class.
 */
class ShareVideoCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final ShareActivity activity;

    ShareVideoCallback(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
