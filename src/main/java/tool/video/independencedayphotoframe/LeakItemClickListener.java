/*
 * A list tap writes its position into MainActivity's static selectedLeakIndex, asks the activity
 * to apply its filters again, then refreshes the adapter so its rows redraw.
 */
package tool.video.independencedayphotoframe;

import android.view.View;
import android.widget.AdapterView;

import adapters.LeakAdapter;

/**
 * Picks the tapped light leak: rebuilds the preview and marks the pick.
 */
class LeakItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;
    final LeakAdapter adapter;

    LeakItemClickListener(MainActivity activity, LeakAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The index is written first, so the filter pass and the row redraw both run after it
        // changes.
        MainActivity.selectedLeakIndex = position;
        activity.applyFilters(activity);
        adapter.notifyDataSetChanged();
    }
}
