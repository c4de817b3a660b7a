package filters;

import gpuimage.filter.TextureInputFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;

/**
 * Overlay blend of the second texture (a light leak) over the photo.
 */
public class OverlayFilter extends TextureInputFilter {
    public OverlayFilter() {
        super(GPUImageOverlayBlendFilter.OVERLAY_BLEND_FRAGMENT_SHADER);
    }
}
