// SKELETON: signatures only, to be written for real.
package filters;
import gpuimage.filter.TextureInputFilter;
public class OverlayFilter extends TextureInputFilter {
    public OverlayFilter() { super("void main() {}"); }
}
