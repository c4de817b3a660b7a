// SKELETON: signatures only, to be written for real.
package tool.video.independencedayphotoframe;
import gpuimage.filter.ImageFilter;
class PassThroughFilter extends ImageFilter {}
