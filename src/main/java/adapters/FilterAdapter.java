package adapters;

import java.util.ArrayList;

import tool.video.independencedayphotoframe.MainActivity;

/**
 * The filter list: thumbnails from assets/thumbs, the picked filter marked.
 */
public class FilterAdapter extends AssetThumbAdapter {
    public FilterAdapter(MainActivity activity, ArrayList<String> names) {
        super(activity, "thumbs", names);
    }

    @Override
    int selectedIndex() {
        return MainActivity.selectedFilterIndex;
    }
}
