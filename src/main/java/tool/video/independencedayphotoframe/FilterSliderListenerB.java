package tool.video.independencedayphotoframe;

import android.widget.SeekBar;

/**
 * On any change, reads all four bars and rebuilds the preview filter from them. The progress
 * argument is not used, so no bar resets another. The touch callbacks are empty.
 */
class FilterSliderListenerB implements SeekBar.OnSeekBarChangeListener {
    final MainActivity editor;

    FilterSliderListenerB(MainActivity editor) {
        this.editor = editor;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        editor.previewImage.setColorFilter(ColorMatrixFilters.createColorFilter(editor.brightnessBar.getProgress()
                                                                                   , editor.contrastBar.getProgress()
                                                                                   , editor.saturationBar.getProgress()
                                                                                   , editor.warmthBar.getProgress()));
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
