package tool.video.independencedayphotoframe.SplashExit.activities;

/**
 * Adds no behaviour of its own; a() only defers to the base class.
 */
class ShareVideoCallback extends com.google.android.gms.ads.m_2.a_2 {
    final ShareActivity activity;

    ShareVideoCallback(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void a() {
        super.a();
    }
}
