/*
 * Binds each sticker name to a cell that shows the asset stickers/<name>, with no text and no
 * mark, so no sticker cell is ever marked.
 */
package adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The stickers/ thumbnails.
 */
public class StickerAdapter extends CellAdapter<String> {

    public StickerAdapter(Context context, ArrayList<String> names) {
        super(context, names);
    }

    @Override
    protected void bind(TextView cell, int position) {
        showAsset(cell, "stickers/" + items.get(position));
    }
}
