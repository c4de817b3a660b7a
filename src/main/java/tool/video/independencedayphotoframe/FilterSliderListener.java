/*
 * Rebuilds the preview image's color filter each time the attached seek bar's progress changes.
 * Touch start and touch stop do nothing.
 */
package tool.video.independencedayphotoframe;

import android.widget.SeekBar;

class FilterSliderListener implements SeekBar.OnSeekBarChangeListener {
    final MainActivity editor;

    FilterSliderListener(MainActivity editor) {
        this.editor = editor;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The seekBar and progress arguments are ignored. Brightness, contrast, saturation and
        // warmth are all read back from the editor's four bars, so one instance can serve any of
        // them and the filter always reflects all four current values.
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
