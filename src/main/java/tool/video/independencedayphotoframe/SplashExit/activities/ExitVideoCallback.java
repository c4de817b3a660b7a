/*
 * Video lifecycle callback that ExitActivity passes to ShareActivity.populateNativeAd together
 * with the native ad and its view.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import com.google.android.gms.ads.VideoController;

class ExitVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final ExitActivity activity;

    ExitVideoCallback(ExitActivity activity) {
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
