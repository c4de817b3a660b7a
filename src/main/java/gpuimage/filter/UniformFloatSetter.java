/*
 * A task that TextureInputFilter.setFloat queues; when pending draw tasks run, it makes sure the
 * filter is initialised and then writes the float to the given uniform location.
 */
package gpuimage.filter;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

class UniformFloatSetter implements Runnable {
    final GPUImageFilter filter;
    final int location;
    final float value;

    UniformFloatSetter(GPUImageFilter filter, int location, float value) {
        this.filter = filter;
        this.location = location;
        this.value = value;
    }

    @Override
    public void run() {
        this.filter.ifNeedInit();
        GLES20.glUniform1f(this.location, this.value);
    }
}
