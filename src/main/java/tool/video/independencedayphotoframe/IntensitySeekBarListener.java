// SKELETON: signatures only, to be written for real.
package tool.video.independencedayphotoframe;
import android.widget.SeekBar;
class IntensitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    IntensitySeekBarListener(MainActivity activity) {}
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}
    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {}
}
