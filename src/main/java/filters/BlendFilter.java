// SKELETON: signatures only, to be written for real.
package filters;
import gpuimage.filter.TextureInputFilter;
public class BlendFilter extends TextureInputFilter {
    public BlendFilter() { super("void main() {}"); }
    public void setIntensity(float intensity) {}
}
