package tool.video.independencedayphotoframe;

import android.content.Intent;
import android.view.View;

import tool.video.independencedayphotoframe.SplashExit.activities.ShareActivity;

/**
 * Saves the preview as the user sees it and opens the share screen on the saved file.
 */
class ShareClickListener implements View.OnClickListener {
    final MainActivity activity;

    ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (FrameEditor.saveBitmapToGallery(activity, activity.createBitmapFromView(activity.previewImage)))
            activity.startActivity(new Intent(activity, ShareActivity.class));
    }
}
