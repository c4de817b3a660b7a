/*
 * Ties one sticker view to FrameEditor's overlay list and container. Removing it drops it from
 * both, bringing it to front moves it to the end of the list, and selecting it moves the edit
 * state from the previous selection to this sticker.
 */
package tool.video.independencedayphotoframe;

class StickerActionListener implements sticker.StickerView.StickerViewListener{

    final FrameEditor editor;
    final sticker.StickerView item;

    StickerActionListener(FrameEditor editor , sticker.StickerView item){

        this.editor = editor;
        this.item = item;
    }

    @Override
    public void onRemove() {
        this.editor.overlays.remove(this.item);
        this.editor.editorContainer.removeView(this.item);
    }

    @Override
    public void onBringToFront(sticker.StickerView stickerView) {
        int index = this.editor.overlays.indexOf(stickerView);
        // If the sticker is already last, nothing moves; with three overlays, index 2 returns at
        // once, while index 0 is removed and added again at position 2.
        if (index == this.editor.overlays.size() - 1) {
            return;
        }
        // move the sticker to the end of the list
        stickerView = (sticker.StickerView) this.editor.overlays.remove(index);
        this.editor.overlays.add(this.editor.overlays.size(), stickerView);
    }

    @Override
    public void onSelect(sticker.StickerView stickerView) {
        this.editor.selectedOverlay.setInEdit(false);
        this.editor.selectedOverlay = stickerView;
        this.editor.selectedOverlay.setInEdit(true);
    }
}
