/*
 * Fills the overlay text with a random texture. It sizes a ShaderFactory to the text view's
 * current width and height, picks one of three shaders with equal chance, resets the text to the
 * entered text and sets the shader on the text paint.
 */
package tool.video.independencedayphotoframe;

import android.graphics.Point;
import android.graphics.Shader;
import android.view.View;

class ShaderClickListener implements View.OnClickListener{

    final FrameEditor editor;

    ShaderClickListener(FrameEditor editor){

        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The size comes from the view's current width and height, so a view that has not been
        // measured yet gives a 0 by 0 size.
        this.editor.shaderWidth = this.editor.overlayText.getWidth();
        this.editor.shaderHeight = this.editor.overlayText.getHeight();
        Point size = new Point(editor.shaderWidth, editor.shaderHeight);
        this.editor.shaderFactory = new shader.ShaderFactory(this.editor, size);
        // pick one of the three shaders at random
        int choice = this.editor.random.nextInt(3);
        if (choice == 0) {
            this.editor.textureShader = this.editor.shaderFactory.createFirstShader();
        } else if (choice == 1) {
            this.editor.textureShader = this.editor.shaderFactory.createSecondShader();
        } else {
            this.editor.textureShader = this.editor.shaderFactory.createThirdShader();
        }
        this.editor.overlayText.setText(this.editor.enteredText);
        this.editor.overlayText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.editor.overlayText.getPaint().setShader(this.editor.textureShader);
    }
}
