// SKELETON: signatures only, to be written for real.
package tool.video.independencedayphotoframe;
import android.view.View;
import android.widget.AdapterView;
import adapters.LeakAdapter;
class LeakItemClickListener implements AdapterView.OnItemClickListener {
    LeakItemClickListener(MainActivity activity, LeakAdapter adapter) {}
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}
}
