/*
 * Every cell shows the same sample text, and only the typeface changes with the position, so the
 * list compares faces side by side.
 */
package font;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.ArrayList;

import adapter.CellAdapter;

/**
 * The sample text in each typeface, in the list's order.
 */
public class FontAdapter extends CellAdapter<Typeface> {

    /**
     * Fixed when the adapter is made and shown unchanged in every cell.
     */
    final String sampleText;

    public FontAdapter(Context context, ArrayList<Typeface> typefaces, String sampleText) {
        super(context, typefaces);
        this.sampleText = sampleText;
    }

    @Override
    protected void bind(TextView cell, int position) {
        cell.setText(sampleText);
        // The face at this position of the list, so its order decides which face each cell shows.
        cell.setTypeface(items.get(position));
    }
}
