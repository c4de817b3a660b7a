/*
 * When run, it closes MainActivity's loading dialog if it is still showing and then clears the
 * Facebook interstitial reference; if the dialog is already gone, nothing changes.
 */
package tool.video.independencedayphotoframe;

class DismissDialogRunnable implements Runnable{


    final MainActivity activity;

    DismissDialogRunnable(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.loadingDialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
            this.activity.interstitialAd = null;
        }
    }
}
