package tool.video.independencedayphotoframe;

import android.widget.SeekBar;

/**
 * Keeps the intensity bar's value as a fraction of 100; back on the panel commits it.
 */
class IntensitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final MainActivity activity;

    IntensitySeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.intensityValue = progress / 100f;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
