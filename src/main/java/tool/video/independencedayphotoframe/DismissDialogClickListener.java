/*
 * Closes FrameEditor's edit dialog on click without applying anything, unlike
 * ApplyStyleClickListener, which captures and adds an overlay first.
 */
package tool.video.independencedayphotoframe;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener{

    final FrameEditor editor;

    DismissDialogClickListener(FrameEditor editor){

        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.editDialog.dismiss();
    }
}
