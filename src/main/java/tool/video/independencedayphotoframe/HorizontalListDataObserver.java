/*
 * Keeps HorizontalListView in step with its adapter. On a change it flags dataChanged, resets the
 * view and asks for a redraw and relayout; on invalidation it also clears the view's cache but
 * leaves dataChanged untouched.
 */
package tool.video.independencedayphotoframe;

import android.database.DataSetObserver;

class HorizontalListDataObserver extends DataSetObserver{

    final HorizontalListView listView;

    HorizontalListDataObserver(HorizontalListView listView){
        super();
        this.listView = listView;
    }

    @Override
    public void onChanged() {
        this.listView.dataChanged = true;
        this.listView.layoutPending = false;
        this.listView.reset();
        this.listView.invalidate();
        this.listView.requestLayout();
    }

    @Override
    public void onInvalidated() {
        this.listView.layoutPending = false;
        this.listView.reset();
        this.listView.clearCache();
        this.listView.invalidate();
        this.listView.requestLayout();
    }

}
