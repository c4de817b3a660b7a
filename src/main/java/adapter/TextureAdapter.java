package adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The texture thumbnails, each name with its folder. The first entry removes the texture, so it
 * shows "none".
 */
public class TextureAdapter extends CellAdapter<String> {

    public TextureAdapter(ArrayList<String> names, Context context) {
        super(context, names);
    }

    @Override
    protected void bind(TextView cell, int position) {
        if (position == 0) {
            cell.setText("none");
        } else {
            showAsset(cell, items.get(position));
        }
    }
}
