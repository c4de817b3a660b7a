// SKELETON: signatures only, to be written for real.
package tool.video.independencedayphotoframe;
import android.view.View;
import android.widget.AdapterView;
import adapters.FilterAdapter;
class FilterItemClickListener implements AdapterView.OnItemClickListener {
    FilterItemClickListener(MainActivity activity, FilterAdapter adapter) {}
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}
}
