/*
 * On click, it stores isRated as true in the activity's preferences, opens the store page built
 * from the app's own package name, and then cancels the rating dialog.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import android.content.SharedPreferences;
import android.view.View;

class ShareRateClickListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareRateClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = this.activity.preferences.edit();
        editor.putBoolean("isRated", true);
        editor.apply();
        this.activity.openPlayStore("market://details?id=" + this.activity.getPackageName());
        this.activity.ratingDialog.cancel();
    }
}
