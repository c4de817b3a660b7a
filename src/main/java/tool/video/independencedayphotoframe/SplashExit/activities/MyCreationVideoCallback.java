/*
 * Video lifecycle callback that MyCreationActivity passes to ShareActivity.populateNativeAd
 * together with the native ad it shows.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import com.google.android.gms.ads.VideoController;

class MyCreationVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final MyCreationActivity activity;

    MyCreationVideoCallback(MyCreationActivity activity) {
        this.activity = activity;
    }

    /**
     * Only calls the superclass and adds no behaviour.
     */
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
