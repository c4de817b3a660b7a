/*
 * Applies a picked color to the overlay text itself, first clearing any mask filter and shader on
 * its paint so the plain color shows instead of a texture.
 */
package tool.video.independencedayphotoframe;

import tool.video.independencedayphotoframe.ColorPicker.ColorPickerDialog;

class TextColorPickerListener implements ColorPickerDialog.ColorPickerListener {

    final FrameEditor editor;

    TextColorPickerListener(FrameEditor editor){

        this.editor = editor;
    }

    @Override
    public void onPickerStart(ColorPickerDialog dialog) {

    }

    @Override
    public void onColorPicked(ColorPickerDialog dialog, int color) {
        this.editor.overlayText.getPaint().setMaskFilter(null);
        this.editor.overlayText.getPaint().setShader(null);
        this.editor.overlayText.setTextColor(color);
    }
}
