package gpuimage.filter;

import android.opengl.GLES20;

/**
 * Sets a float uniform once the filter is initialized, so the program exists before the value is
 * sent.
 */
class UniformFloatSetter implements Runnable {
    final ImageFilter filter;
    final int location;
    final float value;

    UniformFloatSetter(ImageFilter imageFilter, int i, float f) {
        this.filter = imageFilter;
        this.location = i;
        this.value = f;
    }

    @Override
    public void run() {
        this.filter.ensureInitialized();
        GLES20.glUniform1f(this.location, this.value);
    }
}
