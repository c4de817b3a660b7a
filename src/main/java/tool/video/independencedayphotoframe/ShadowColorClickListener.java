/*
 * Opens a color picker seeded with the editor's selectedColor on each click, routing the picked
 * color to a new ShadowColorChangeListener.
 */
package tool.video.independencedayphotoframe;

import android.view.View;

import tool.video.independencedayphotoframe.ColorPicker.ColorPickerDialog;

class ShadowColorClickListener implements View.OnClickListener {

    final FrameEditor editor;

    ShadowColorClickListener(FrameEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        (new ColorPickerDialog(this.editor, this.editor.selectedColor, true,
                new ShadowColorChangeListener(this))).show();
    }
}
