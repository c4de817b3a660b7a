/*
 * When a sticker in the list is tapped, it loads the named bitmap from the stickers asset folder
 * into overlayBitmap and has the editor add it as an overlay.
 */
package tool.video.independencedayphotoframe;

import android.view.View;
import android.widget.AdapterView;

class StickerItemClickListener implements AdapterView.OnItemClickListener{

    final FrameEditor editor;

    StickerItemClickListener(FrameEditor editor){

        this.editor = editor;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.editor.overlayBitmap = this.editor.loadAssetBitmap("stickers/" + ((String) this.editor.stickerNames.get(position)));
        this.editor.addOverlay();
    }
}
