// SKELETON: signatures only, to be written for real.
package tool.video.independencedayphotoframe;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
public class HorizontalListView extends AdapterView<ListAdapter> {
    boolean dataChanged;
    boolean layoutPending;
    GestureDetector gestureDetector;
    private ListAdapter adapter;
    public HorizontalListView(Context context, AttributeSet attrs) { super(context, attrs); }
    void reset() {}
    void clearCache() {}
    @Override public ListAdapter getAdapter() { return adapter; }
    @Override public void setAdapter(ListAdapter adapter) { this.adapter = adapter; }
    @Override public View getSelectedView() { return null; }
    @Override public void setSelection(int position) {}
}
