/*
 * Backs a GridView with a fixed list of files. Each cell is an ImageView 120 dp square with centre
 * crop. A cell the grid hands back is reused, and Glide loads the cell's file into it on every
 * bind.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * The grid of saved photos in MyCreationActivity: one square thumbnail a file.
 */
class MyCreationAdapter extends BaseAdapter {
    private final Context context;
    private final List<File> photos;
    private final int size;

    MyCreationAdapter(Context context, List<File> photos) {
        this.context = context;
        this.photos = photos;
        // 120 dp in pixels: at density 2.0 this gives 240, and at 1.5 it gives 180; the cast drops
        // any fraction.
        this.size = (int) (120 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public File getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id; the list never changes after construction.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a cell this adapter built earlier, so only a new cell needs
        // its size and scale type set.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Loading on every bind replaces the image a reused cell showed for its previous position.
        Glide.with(context).load(photos.get(position)).into(imageView);
        return imageView;
    }
}
