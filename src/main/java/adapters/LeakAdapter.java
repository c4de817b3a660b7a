package adapters;

import android.widget.TextView;

import java.util.ArrayList;

import adapter.CellAdapter;
import tool.video.independencedayphotoframe.MainActivity;

/**
 * The effects list: the light leaks of assets/leaks, the picked one marked.
 */
public class LeakAdapter extends CellAdapter<String> {
    public LeakAdapter(MainActivity activity, ArrayList<String> names) {
        super(activity, names);
    }

    @Override
    protected void bind(TextView cell, int position) {
        showAsset(cell, "leaks/" + items.get(position));
        if (position == MainActivity.selectedLeakIndex) {
            mark(cell);
        }
    }
}
