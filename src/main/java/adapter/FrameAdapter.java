/*
 * Binds each frame name to a cell that shows the asset frames/<name>.
 */
package adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;

import tool.video.independencedayphotoframe.FrameEditor;

/**
 * The frames/ thumbnails; the one at FrameEditor.lastSelectedIndex is marked.
 */
public class FrameAdapter extends CellAdapter<String> {

    public FrameAdapter(Context context, ArrayList<String> names) {
        super(context, names);
    }

    @Override
    protected void bind(TextView cell, int position) {
        showAsset(cell, "frames/" + items.get(position));
        // FrameEditor's static index is read at each bind, so a new pick shows only once the cells
        // are bound again, for example after notifyDataSetChanged.
        if (position == FrameEditor.lastSelectedIndex) {
            mark(cell);
        }
    }
}
