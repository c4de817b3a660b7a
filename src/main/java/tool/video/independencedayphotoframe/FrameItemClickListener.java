/*
 * Handles a tap in the frame list by adding the frame name at the tapped position to the frames
 * asset path and having Glide load that asset into the frame preview.
 */
package tool.video.independencedayphotoframe;

import android.view.View;
import android.widget.AdapterView;

import adapter.FrameAdapter;
import com.bumptech.glide.Glide;

class FrameItemClickListener implements AdapterView.OnItemClickListener{

    final FrameEditor editor;
    final FrameAdapter adapter;

    FrameItemClickListener(FrameEditor editor , FrameAdapter adapter){

        this.editor = editor;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Glide.with(this.editor).load("file:///android_asset/frames/" + (String) this.editor.frameNames.get(position)).into(this.editor.framePreview);
        // The index is set before notifyDataSetChanged, so any redraw the refresh triggers sees
        // the new value; because the field is static, all FrameEditor instances share it.
        FrameEditor.lastSelectedIndex = position;
        this.adapter.notifyDataSetChanged();
    }
}
