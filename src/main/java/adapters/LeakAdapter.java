package adapters;

import java.util.ArrayList;

import tool.video.independencedayphotoframe.MainActivity;

/**
 * The effects list: the light leaks of assets/leaks, the picked one marked.
 */
public class LeakAdapter extends AssetThumbAdapter {
    public LeakAdapter(MainActivity activity, ArrayList<String> names) {
        super(activity, "leaks", names);
    }

    @Override
    int selectedIndex() {
        return MainActivity.selectedLeakIndex;
    }
}
