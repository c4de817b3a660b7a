/*
 * Guards the shadow color picker: a click opens FrameEditor's shadow color picker only when the
 * overlay text is non-empty, and otherwise shows a long toast asking for text first.
 */
package tool.video.independencedayphotoframe;

import android.view.View;
import android.widget.Toast;

class AddTextClickListener implements View.OnClickListener{

    final FrameEditor editor;

    AddTextClickListener(FrameEditor editor){

        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        if (this.editor.overlayText.getText().toString().isEmpty()) {
            Toast.makeText(this.editor, "Please Insert Text First.", Toast.LENGTH_LONG).show();
            return;
        }
        this.editor.openShadowColorPicker();
    }
}
