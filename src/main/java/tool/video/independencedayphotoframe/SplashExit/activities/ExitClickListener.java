/*
 * Click handler that closes ExitActivity's exit dialog, reports RESULT_OK (-1) and finishes the
 * activity.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final ExitActivity activity;

    ExitClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before finish() so its window is not left attached to a
        // finishing activity.
        this.activity.exitDialog.dismiss();
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
