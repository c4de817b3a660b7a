package tool.video.independencedayphotoframe;

import android.view.View;

class ShowTextEditorClickListener implements View.OnClickListener{

    final FrameEditor editor;

    ShowTextEditorClickListener(FrameEditor editor){

        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Switches the dialog into text-entry mode, its text confirm shown; TextConfirmClickListener
        // switches it back.
        this.editor.colorPanel.setVisibility(View.VISIBLE);
        this.editor.deleteIcon.setVisibility(View.VISIBLE);
        this.editor.bottomPanel.setVisibility(View.GONE);
    }
}
