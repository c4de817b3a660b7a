/*
 * Runnable whose only action is asking the share activity to show its rating dialog.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

class ShareTaskRunnable implements Runnable {
    final ShareActivity activity;

    ShareTaskRunnable(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void run() {
        this.activity.showRatingDialog();
    }
}
