// SKELETON: signatures only, to be written for real.
package adapters;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import java.util.ArrayList;
public class FilterAdapter extends BaseAdapter {
    public FilterAdapter(tool.video.independencedayphotoframe.MainActivity activity, ArrayList<String> names) {}
    @Override public int getCount() { return 0; }
    @Override public Object getItem(int position) { return null; }
    @Override public long getItemId(int position) { return position; }
    @Override public View getView(int position, View convertView, ViewGroup parent) { return null; }
}
