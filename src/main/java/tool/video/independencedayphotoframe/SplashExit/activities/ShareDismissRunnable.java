/*
 * If the loading dialog is still showing, this task hides it and drops the interstitial reference;
 * otherwise it does nothing.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

class ShareDismissRunnable implements Runnable {
    final ShareActivity activity;

    ShareDismissRunnable(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void run() {
        if (this.activity.loadingDialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
            this.activity.interstitialAd = null;
        }
    }
}
