/*
 * Commits the styled text: it captures the editor's scroll container as a bitmap, hides the bottom
 * and color panels, adds the bitmap as an overlay and closes the edit dialog.
 */
package tool.video.independencedayphotoframe;

import android.view.View;

class ApplyStyleClickListener implements View.OnClickListener{

    final FrameEditor editor;

    ApplyStyleClickListener(FrameEditor editor){

        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.overlayBitmap = this.editor.captureScrollArea(this.editor.scrollContainer);
        this.editor.bottomPanel.setVisibility(View.GONE);
        this.editor.colorPanel.setVisibility(View.GONE);
        // overlayBitmap is set before addOverlay, the same order StickerItemClickListener uses.
        this.editor.addOverlay();
        this.editor.editDialog.dismiss();
    }
}
