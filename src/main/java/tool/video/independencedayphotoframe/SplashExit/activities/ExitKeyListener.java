/*
 * Key listener for the exit dialog. It returns true for the back key, on both its down and up
 * events, so back never cancels the dialog, and lets every other key through.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ExitKeyListener implements DialogInterface.OnKeyListener {
    final ExitActivity activity;

    ExitKeyListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
