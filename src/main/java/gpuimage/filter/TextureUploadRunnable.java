package gpuimage.filter;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

class TextureUploadRunnable implements Runnable {
    final TextureInputFilter filter;
    final Bitmap bitmap;

    TextureUploadRunnable(TextureInputFilter textureInputFilter, Bitmap bitmap) {
        this.filter = textureInputFilter;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Uploads only while no texture exists (textureId -1) and the bitmap is usable.
        // GL_TEXTURE3 is the unit onDrawArraysPre binds.
        if (this.filter.textureId == -1 && this.bitmap != null && !this.bitmap.isRecycled()) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            this.filter.textureId = OpenGlUtils.loadTexture(this.bitmap, -1, false);
        }
    }
}
