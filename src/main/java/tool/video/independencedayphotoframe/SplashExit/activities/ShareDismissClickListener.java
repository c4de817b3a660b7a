/*
 * Click handler that closes the activity's rating dialog with dismiss, without recording anything
 * in preferences.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import android.view.View;

class ShareDismissClickListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareDismissClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.ratingDialog.dismiss();
    }
}
