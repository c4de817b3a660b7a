/*
 * Applies a list choice to the editor's overlay text. Position 0 removes any texture shader. Any
 * other position opens the asset named at that index in editor.textureNames, decodes it and passes
 * the bitmap to editor.setTextureShader.
 */
package tool.video.independencedayphotoframe;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;
import java.io.InputStream;

class BackgroundItemClickListener implements AdapterView.OnItemClickListener {
    final FrameEditor editor;

    BackgroundItemClickListener(FrameEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Setting the same text again makes the TextView redraw without the cleared shader.
        if (position == 0) {
            this.editor.overlayText.getPaint().setShader(null);
            this.editor.overlayText.setText(this.editor.overlayText.getText().toString());
        } else {
            // The stream is closed by try-with-resources, and an IOException leaves the current
            // shader in place.
            try (InputStream texture = this.editor.getAssets().open(this.editor.textureNames.get(position))) {
                Bitmap bitmap = BitmapFactory.decodeStream(texture);
                this.editor.setTextureShader(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
