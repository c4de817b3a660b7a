package tool.video.independencedayphotoframe;

import android.view.View;
import android.widget.Toast;

/**
 * Saves the preview as the user sees it into the app's folder and tells where.
 */
class DownloadClickListener implements View.OnClickListener {
    final MainActivity activity;

    DownloadClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (FrameEditor.saveBitmapToGallery(activity, activity.createBitmapFromView(activity.previewImage)))
            Toast.makeText(activity, activity.getString(R.string.main_saved_to, FrameEditor.savedImagePath),
                    Toast.LENGTH_LONG).show();
    }
}
