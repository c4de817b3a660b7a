// SKELETON: signatures only, to be written for real.
package tool.video.independencedayphotoframe.ColorPicker;
import android.content.Context;
public class ColorPickerDialog {
    public interface ColorPickerListener {
        void onPickerStart(ColorPickerDialog dialog);
        void onColorPicked(ColorPickerDialog dialog, int color);
    }
    public ColorPickerDialog(Context context, int color, boolean supportsAlpha, ColorPickerListener listener) {}
    public void show() {}
}
