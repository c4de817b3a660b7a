package tool.video.independencedayphotoframe;

import android.view.View;
import android.widget.AdapterView;

import adapters.FilterAdapter;

/**
 * Picks the tapped filter: rebuilds the preview, marks the pick and opens the intensity panel.
 */
class FilterItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;
    final FilterAdapter adapter;

    FilterItemClickListener(MainActivity activity, FilterAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MainActivity.selectedFilterIndex = position;
        activity.applyFilters(activity);
        adapter.notifyDataSetChanged();
        activity.onFilterSelected(position);
    }
}
