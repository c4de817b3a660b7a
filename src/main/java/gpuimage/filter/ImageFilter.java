package gpuimage.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Base filter of this package: GPUImage's filter under the names FilterGroup, TextureInputFilter
 * and UniformFloatSetter call.
 */
public class ImageFilter extends GPUImageFilter {

    public ImageFilter() {
        super();
    }

    public ImageFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    /** Builds the program on first use. */
    public void ensureInitialized() {
        ifNeedInit();
    }

    @Override
    protected void onDrawArraysPre() {
        beforeDrawArrays();
    }

    /** Runs just before each draw, with the program in use. */
    protected void beforeDrawArrays() {
    }

    /** Queues the uniform's value for the next draw. */
    @Override
    protected void setFloat(int location, float value) {
        runOnDraw(new UniformFloatSetter(this, location, value));
    }
}
