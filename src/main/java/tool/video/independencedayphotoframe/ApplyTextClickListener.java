/*
 * Guards the text color picker: a click opens FrameEditor's text color picker only when the
 * overlay text is non-empty, and otherwise shows a long toast asking for text first.
 */
package tool.video.independencedayphotoframe;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener implements View.OnClickListener{

    final FrameEditor editor;

    ApplyTextClickListener(FrameEditor editor){

        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        if (this.editor.overlayText.getText().toString().isEmpty()) {
            Toast.makeText(this.editor, "Please Insert Text First.", Toast.LENGTH_LONG).show();
            return;
        }
        this.editor.openTextColorPicker();
    }
}
