/*
 * Sets the overlay text size directly from the seek bar progress and also stores it in the editor.
 * One-argument setTextSize takes scaled pixels, so a progress of 24 gives 24sp text and 0 gives an
 * empty size.
 */
package tool.video.independencedayphotoframe;

import android.widget.SeekBar;

class TextSizeListener implements SeekBar.OnSeekBarChangeListener{

    final FrameEditor editor;

    TextSizeListener(FrameEditor editor){

        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        editor.textSize = progress;
        editor.overlayText.setTextSize(editor.textSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
