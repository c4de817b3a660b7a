package tool.video.independencedayphotoframe;

import gpuimage.filter.ImageFilter;

/**
 * The identity stage: GPUImage's default shaders draw the image unchanged.
 */
class PassThroughFilter extends ImageFilter {}
