package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import tool.video.independencedayphotoframe.R;

/**
 * One square thumbnail per asset of a folder; the picked one gets a red border.
 */
abstract class AssetThumbAdapter extends BaseAdapter {
    private final Context context;
    private final String folder;
    private final ArrayList<String> names;

    AssetThumbAdapter(Context context, String folder, ArrayList<String> names) {
        this.context = context;
        this.folder = folder;
        this.names = names;
    }

    /** Position of the picked entry. */
    abstract int selectedIndex();

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView thumb = (ImageView) convertView;
        if (thumb == null) {
            int size = context.getResources().getDimensionPixelSize(R.dimen.main_thumb_size);
            thumb = new ImageView(context);
            thumb.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            thumb.setPadding(size / 12, size / 12, size / 12, size / 12);
        }
        thumb.setBackgroundColor(position == selectedIndex()
                ? context.getResources().getColor(R.color.red) : Color.TRANSPARENT);
        Glide.with(context).load("file:///android_asset/" + folder + "/" + names.get(position)).into(thumb);
        return thumb;
    }
}
