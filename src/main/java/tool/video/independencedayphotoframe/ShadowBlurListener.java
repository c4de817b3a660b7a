/*
 * Maps the seek bar progress directly to the overlay text's shadow blur radius and reapplies the
 * shadow with the stored offset and color.
 */
package tool.video.independencedayphotoframe;

import android.widget.SeekBar;

class ShadowBlurListener implements SeekBar.OnSeekBarChangeListener{

    final FrameEditor editor;

    ShadowBlurListener(FrameEditor editor){

        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.editor.shadowRadius = progress;
        // The same offset is used for x and y, so an offset of 5 puts the shadow 5 right and 5
        // down.
        this.editor.overlayText.setShadowLayer(this.editor.shadowRadius, this.editor.shadowOffset, this.editor.shadowOffset, this.editor.shadowColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
