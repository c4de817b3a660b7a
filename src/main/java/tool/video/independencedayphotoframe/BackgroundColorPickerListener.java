/*
 * Applies a picked color as the overlay text's background, and onPickerStart does nothing.
 */
package tool.video.independencedayphotoframe;

import tool.video.independencedayphotoframe.ColorPicker.ColorPickerDialog;

class BackgroundColorPickerListener implements ColorPickerDialog.ColorPickerListener {

    final FrameEditor editor;

    BackgroundColorPickerListener(FrameEditor editor){

        this.editor = editor;
    }

    @Override
    public void onPickerStart(ColorPickerDialog dialog) {

    }

    @Override
    public void onColorPicked(ColorPickerDialog dialog, int color) {
        // Clearing the paint's mask filter and shader removes any texture set by
        // ShaderClickListener, so picking a background also returns the text to plain paint.
        this.editor.overlayText.getPaint().setMaskFilter(null);
        this.editor.overlayText.getPaint().setShader(null);
        this.editor.overlayText.setBackgroundColor(color);
    }
}
