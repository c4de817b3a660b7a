/*
 * Binds each filter name to a cell that shows the asset thumbs/<name>.
 */
package adapters;

import android.widget.TextView;

import java.util.ArrayList;

import adapter.CellAdapter;
import tool.video.independencedayphotoframe.MainActivity;

/**
 * The filter list: thumbnails from assets/thumbs, the picked filter marked.
 */
public class FilterAdapter extends CellAdapter<String> {
    public FilterAdapter(MainActivity activity, ArrayList<String> names) {
        super(activity, names);
    }

    @Override
    protected void bind(TextView cell, int position) {
        showAsset(cell, "thumbs/" + items.get(position));
        // The static index is read at each bind: FilterItemClickListener sets it and then calls
        // notifyDataSetChanged, so the cells rebind and the mark moves.
        if (position == MainActivity.selectedFilterIndex) {
            mark(cell);
        }
    }
}
