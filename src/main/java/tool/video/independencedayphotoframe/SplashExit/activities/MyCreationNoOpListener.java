/*
 * Click handler whose onClick does nothing; setting it still marks a view clickable, so taps stop
 * at that view.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import android.view.View;

class MyCreationNoOpListener implements View.OnClickListener {
    final MyCreationActivity activity;

    MyCreationNoOpListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
