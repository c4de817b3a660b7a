package filters;

import gpuimage.filter.TextureInputFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;

/**
 * Draws the second texture (a frame) over the photo by its alpha.
 */
public class PhotoFrameFilter2 extends TextureInputFilter {
    public PhotoFrameFilter2() {
        super(GPUImageNormalBlendFilter.NORMAL_BLEND_FRAGMENT_SHADER);
    }
}
