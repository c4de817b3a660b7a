/*
 * Receives the color chosen in the shadow color picker and applies it to the editor's overlay text
 * shadow.
 */
package tool.video.independencedayphotoframe;

import tool.video.independencedayphotoframe.ColorPicker.ColorPickerDialog;

class ShadowColorChangeListener implements ColorPickerDialog.ColorPickerListener {

    final ShadowColorClickListener clickListener;

    ShadowColorChangeListener(ShadowColorClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onPickerStart(ColorPickerDialog dialog) {
    }

    /**
     * Stores the color on the editor first, because the shadow layer is rebuilt from editor
     * fields, with the same offset used for x and y.
     */
    @Override
    public void onColorPicked(ColorPickerDialog dialog, int color) {
        // changes for shadow color
        FrameEditor editor = this.clickListener.editor;
        editor.shadowColor = color;
        editor.overlayText.setShadowLayer(editor.shadowRadius, editor.shadowOffset, editor.shadowOffset, editor.shadowColor);
    }
}
