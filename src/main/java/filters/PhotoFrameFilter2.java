// SKELETON: signatures only, to be written for real.
package filters;
import gpuimage.filter.TextureInputFilter;
public class PhotoFrameFilter2 extends TextureInputFilter {
    public PhotoFrameFilter2() { super("void main() {}"); }
}
