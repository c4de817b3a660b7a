package tool.video.independencedayphotoframe.ColorPicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A small HSV colour picker: a swatch shows the colour being picked, and bars set its hue,
 * saturation and value, and its alpha when asked. It starts from the given colour and reports the
 * picked one on OK; cancel reports nothing.
 */
public class ColorPickerDialog
        implements SeekBar.OnSeekBarChangeListener, DialogInterface.OnClickListener {

    public interface ColorPickerListener {
        /** Called as the picker is shown. */
        void onPickerStart(ColorPickerDialog dialog);

        void onColorPicked(ColorPickerDialog dialog, int color);
    }

    private static final String[] CHANNELS = {"Hue", "Saturation", "Value", "Alpha"};
    /** The bars' ranges: hue in degrees, saturation and value in percent, alpha 0 to 255. */
    private static final int[] MAXIMA = {360, 100, 100, 255};

    final ColorPickerListener listener;
    final AlertDialog dialog;
    final GradientDrawable swatch = new GradientDrawable();
    final float[] hsv = new float[3];
    int alpha;

    public ColorPickerDialog(Context context, int color, boolean supportsAlpha,
                             ColorPickerListener listener) {
        this.listener = listener;
        Color.colorToHSV(color, hsv);
        // Without an alpha bar the picked colour is opaque.
        alpha = supportsAlpha ? Color.alpha(color) : 0xFF;

        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(padding, padding, padding, 0);
        // Outlined, so that a colour as light as the dialog still shows.
        swatch.setStroke(Math.round(padding / 8f), Color.GRAY);
        View swatchView = new View(context);
        swatchView.setBackground(swatch);
        panel.addView(swatchView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 3 * padding));
        int[] start =
                {Math.round(hsv[0]), Math.round(hsv[1] * 100), Math.round(hsv[2] * 100), alpha};
        for (int channel = 0; channel < (supportsAlpha ? 4 : 3); channel++) {
            TextView label = new TextView(context);
            label.setText(CHANNELS[channel]);
            panel.addView(label);
            SeekBar bar = new SeekBar(context);
            bar.setContentDescription(CHANNELS[channel]);
            bar.setTag(channel);
            bar.setMax(MAXIMA[channel]);
            bar.setProgress(start[channel]);
            bar.setOnSeekBarChangeListener(this);
            panel.addView(bar);
        }
        showColor();
        dialog = new AlertDialog.Builder(context)
                .setView(panel)
                .setPositiveButton("OK", this)
                .setNegativeButton("Cancel", null)
                .create();
    }

    public void show() {
        listener.onPickerStart(this);
        dialog.show();
    }

    private int pickedColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    private void showColor() {
        swatch.setColor(pickedColor());
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        int channel = (Integer) bar.getTag();
        if (channel == 0) {
            hsv[0] = progress;
        } else if (channel == 3) {
            alpha = progress;
        } else {
            hsv[channel] = progress / 100f;
        }
        showColor();
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }

    /** The OK button's click. */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        listener.onColorPicked(this, pickedColor());
    }
}
