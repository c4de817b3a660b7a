package filters;

import android.opengl.GLES20;

import gpuimage.filter.TextureInputFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter;

/**
 * Mixes the photo with the second texture: 0 keeps the photo, 1 shows only the texture.
 */
public class BlendFilter extends TextureInputFilter {
    private float intensity = 1.0f;
    private int intensityLocation;

    public BlendFilter() {
        super(GPUImageDissolveBlendFilter.DISSOLVE_BLEND_FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        intensityLocation = GLES20.glGetUniformLocation(getProgram(), "mixturePercent");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // The uniform's location exists only now, so a value set earlier is sent again.
        setIntensity(intensity);
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
        setFloat(intensityLocation, intensity);
    }
}
