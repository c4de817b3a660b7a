/*
 * Confirms the text typed in the dialog. An empty input gets an inline error and nothing else
 * happens; otherwise the keyboard is hidden, the editing controls return and the editor applies
 * the entered text.
 */
package tool.video.independencedayphotoframe;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class TextConfirmClickListener implements View.OnClickListener{

    final FrameEditor editor;

    TextConfirmClickListener(FrameEditor editor){

        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        if (this.editor.textInput.getText().toString().isEmpty()) {
            this.editor.textInput.setError("Please Enter Text");
            return;
        }
        ((InputMethodManager) this.editor.getSystemService("input_method")).hideSoftInputFromWindow(this.editor.cancelTextView.getWindowToken(), 0);
        // The color panel, which holds this confirm, hides and the editing controls return, the
        // reverse of ShowTextEditorClickListener.
        this.editor.colorPanel.setVisibility(View.GONE);
        this.editor.deleteIcon.setVisibility(View.VISIBLE);
        // The confirm button is shown here as well, although ShowTextEditorClickListener never
        // hides it.
        this.editor.confirmButton.setVisibility(View.VISIBLE);
        this.editor.bottomPanel.setVisibility(View.VISIBLE);
        this.editor.applyEnteredText();
    }
}
