/*
 * Builds one ColorFilter from brightness, contrast, saturation and hue by post-concatenating one
 * 5x5 ColorMatrix per adjustment onto a shared matrix. Each apply method clamps its input and
 * returns without touching the matrix when the clamped value is zero. Otherwise it appends its own
 * matrix, so the adjustments reach a pixel in the order they were concatenated.
 */
package tool.video.independencedayphotoframe;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

public class ColorMatrixFilters {
	private static final float MAX2 = 100f;

	/**
	 * The order is hue, contrast, brightness, then saturation. With all four at zero the filter
	 * wraps the identity matrix.
	 */
	public static ColorFilter createColorFilter(int brightness, int contrast, int saturation, int hue) {
		//create an combined color filter using the values
		ColorMatrix mat = new ColorMatrix();
		applyHue(mat,hue);
		applyContrast(mat,contrast);
		applyBrightness(mat,brightness);
		applySaturation(mat,saturation);

		//return the created color filter
		return new ColorMatrixColorFilter(mat);
	}

	private static double[] curveTable =
		new double[] {.0d, .01d, .02d, .04d, .05d, .06d, .07d, .08d, .1d, .11d,
				.12d, .14d, .15d, .16d, .17d, .18d, .20d, .21d, .22d,
				.24d, .25d, .27d, .28d, .30d, .32d, .34d, .36d, .38d,
				.40d, .42d, .44d, .46d, .48d, .5d, .53d, .56d, .59d,
				.62d, .65d, .68d, .71d, .74d, .77d, .80d, .83d, .86d,
				.89d, .92d, .95d, .98d, 1.0d, 1.06d, 1.12d, 1.18d, 1.24d,
				1.30d, 1.36d, 1.42d, 1.48d, 1.54d, 1.60d, 1.66d, 1.72d,
				1.78d, 1.84d, 1.90d, 1.96d, 2.0d, 2.12d, 2.25d, 2.37d,
				2.50d, 2.62d, 2.75d, 2.87d, 3.0d, 3.2d, 3.4d, 3.6d, 3.8d,
				4.0d, 4.3d, 4.7d, 4.9d, 5.0d, 5.5d, 6.0d, 6.5d, 6.8d, 7.0d,
				7.3d, 7.5d, 7.8d, 8.0d, 8.4d, 8.7d, 9.0d, 9.4d, 9.6d,
				9.8d, 10.0d};

	/**
	 * Limits value to [-range, range], e.g. clamp(150, 100) gives 100 and clamp(-250, 180) gives
	 * -180.
	 */
	protected static float clamp(float value, float range) {
		return (float) Math.min(range, Math.max(-range, value));
	}

	/**
	 * Adds the clamped value to the R, G and B offsets, which ColorMatrix applies in the 0-255
	 * channel range; alpha is left unchanged.
	 */
	public static void applyBrightness(ColorMatrix m, float brightness) {
		brightness = clamp(brightness, MAX2);
		if (brightness == 0) {
			return;
		}
		float[] mat = new float[]
				{
						1,0,0,0,brightness,
						0,1,0,0,brightness,
						0,0,1,0,brightness,
						0,0,0,1,0,
						0,0,0,0,1
				};
		m.postConcat(new ColorMatrix(mat));
	}

	public static void applyContrast(ColorMatrix cm, int contrast) {
		contrast = (int)clamp(contrast, MAX2);
		if (contrast == 0) {
			return;
		}
		float x;
		if (contrast < 0) {
			// Negative contrast scales linearly: -50 gives x = 127 - 63.5 = 63.5, so each channel
			// is multiplied by 0.5 and offset by 31.75.
			x = 127 + contrast / 100.f * 127;
		} else {
			contrast *= 1;
			// Positive contrast, 1 to 100 after clamping, is used directly as an index into
			// curveTable, and the entry is mapped to x = 127 * entry + 127.
			int index = (int) contrast;
			if (contrast != (int) contrast) {
				x = (float) (curveTable[index]
						* (1.0 - (contrast - index)) + curveTable[index + 1]
						* (contrast - index));
			} else {
				x = (float) curveTable[index];
			}
			x = 127 * x + 127;
		}

		// A scale of x/127 with an offset of 0.5*(127-x) keeps a channel value of 63.5 fixed and
		// stretches or compresses values around it.
		float[] mat = new float[]{
				x/127,0,0,0,0.5f*(127-x),
				0,x/127,0,0,0.5f*(127-x),
				0,0,x/127,0,0.5f*(127-x),
				0,0,0,1,0,
				0,0,0,0,1
		};
		cm.postConcat(new ColorMatrix(mat));
	}
	public static void applyHue(ColorMatrix cm, float hue) {
		// Degrees are clamped to ±180 and converted to radians, so 90 becomes pi/2. The matrix
		// mixes channels using the cosine and sine of that angle together with the lumR, lumG and
		// lumB weights.
		hue = clamp(hue, 180f)/180f*(float)Math.PI;

		if (hue == 0) {
			return;
		}
		float cosVal = (float)Math.cos(hue);
		float sinVal = (float)Math.sin(hue);
		float lumR = 0.213f;
		float lumG = 0.715f;
		float lumB = 0.072f;

		float[] mat = new float[]
				{
						lumR+cosVal*(1-lumR)+sinVal*(-lumR),lumG+cosVal*(-lumG)+sinVal*(-lumG),lumB+cosVal*(-lumB)+sinVal*(1-lumB), 0, 0,
						lumR+cosVal*(-lumR)+sinVal*(0.143f),lumG+cosVal*(1-lumG)+sinVal*(0.140f),lumB+cosVal*(-lumB)+sinVal*(-0.283f), 0, 0,
						lumR+cosVal*(-lumR)+sinVal*(-(1-lumR)),lumG+cosVal*(-lumG)+sinVal*(lumG),lumB+cosVal*(1-lumB)+sinVal*(lumB), 0, 0,
						0, 0, 0, 1, 0,
						0, 0, 0, 0, 1
				};

		cm.postConcat(new ColorMatrix(mat));
	}

	public static void applySaturation(ColorMatrix cm, float saturation) {
		saturation = clamp(saturation, MAX2);
		if (saturation == 0) {
			return;
		}
		// Positive input raises the factor up to 4 and negative input lowers it to 0. For example,
		// 50 gives x = 2.5, while -100 gives x = 0, where every row reduces to the same luminance
		// weights and the image turns gray.
		float x = 1 + ((saturation > 0) ? 3 * saturation / MAX2 : saturation / MAX2);
		float lumR = 0.3086f;
		float lumG = 0.6094f;
		float lumB = 0.0820f;

		float[] mat = new float[]
				{
						lumR*(1-x)+x,lumG*(1-x),lumB*(1-x), 0, 0,
						lumR*(1-x),lumG*(1-x)+x,lumB*(1-x), 0, 0,
						lumR*(1-x),lumG*(1-x),lumB*(1-x)+x, 0, 0,
						0, 0, 0, 1, 0,
						0, 0, 0, 0, 1
				};

		cm.postConcat(new ColorMatrix(mat));
	}

}
