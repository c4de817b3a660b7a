/*
 * Sets the overlay text's shadow offset from the seek bar progress and reapplies the shadow with
 * the stored blur radius and color.
 */
package tool.video.independencedayphotoframe;

import android.widget.SeekBar;

class ShadowOffsetListener implements SeekBar.OnSeekBarChangeListener{

    final FrameEditor editor;

    ShadowOffsetListener(FrameEditor editor){

        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.editor.shadowOffset = progress;
        // shadowOffsetY is kept equal to shadowOffset, while the shadow is drawn from shadowOffset
        // alone; progress 8 shifts it 8 right and 8 down.
        this.editor.shadowOffsetY = progress;
        this.editor.overlayText.setShadowLayer(this.editor.shadowRadius, this.editor.shadowOffset, this.editor.shadowOffset, this.editor.shadowColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
