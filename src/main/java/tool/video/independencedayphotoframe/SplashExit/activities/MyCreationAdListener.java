package tool.video.independencedayphotoframe.SplashExit.activities;

import com.google.android.gms.ads.VideoController;

class MyCreationAdListener extends VideoController.VideoLifecycleCallbacks {
    final MyCreationActivity activity;

    MyCreationAdListener(MyCreationActivity activity) {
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
