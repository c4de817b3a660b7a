package adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import tool.video.independencedayphotoframe.R;

/**
 * What the editor's lists share: one square cell for each entry, a text view that shows an asset
 * image above its words. Each list only says what its cell shows.
 */
public abstract class CellAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected final List<T> items;
    final int cellSize;

    protected CellAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        cellSize = Math.round(56 * context.getResources().getDisplayMetrics().density);
    }

    /** Fills the cell, which comes back cleared, for the entry at position. */
    protected abstract void bind(TextView cell, int position);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = (TextView) convertView;
        if (cell == null) {
            cell = new TextView(context);
            cell.setLayoutParams(new ViewGroup.LayoutParams(cellSize, cellSize));
            cell.setGravity(Gravity.CENTER);
            cell.setMaxLines(1);
        }
        cell.setText(null);
        cell.setTypeface(null);
        cell.setCompoundDrawables(null, null, null, null);
        cell.setBackgroundColor(0);
        cell.setSelected(false);
        bind(cell, position);
        return cell;
    }

    /** Marks the cell of the picked entry. */
    protected void mark(TextView cell) {
        cell.setSelected(true);
        cell.setBackgroundColor(context.getResources().getColor(R.color.red));
    }

    /** Shows the asset at path (folder and name) in the cell, three quarters of its size. */
    protected void showAsset(TextView cell, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            Drawable image = new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
            int side = cellSize * 3 / 4;
            image.setBounds(0, 0, side, side);
            cell.setCompoundDrawables(null, image, null, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
