package tool.video.independencedayphotoframe.SplashExit.activities;

import com.google.android.gms.ads.VideoController;

class ExitAdListener extends VideoController.VideoLifecycleCallbacks {
    final ExitActivity activity;

    ExitAdListener(ExitActivity activity) {
        this.activity = activity;
    }

    /**
     * Only calls the superclass and adds no behaviour.
     */
    @Override
    public void a() {
        super.a();
    }
}
