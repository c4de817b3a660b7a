/*
 * Click handler that only finishes MyCreationActivity, returning to whatever activity sits beneath
 * it in the task.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import android.view.View;

class MyCreationBackListener implements View.OnClickListener {
    final MyCreationActivity activity;

    MyCreationBackListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
