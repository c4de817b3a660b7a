/*
 * Builds shaders sized by the width and height read once from the given point; each call returns a
 * new Shader.
 */
package shader;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.SweepGradient;

/**
 * Three different gradients across the given size: left to right, top to bottom, and around the
 * centre.
 */
public class ShaderFactory {

    private static final int[] SAFFRON_WHITE_GREEN = {0xFFFF9933, 0xFFFFFFFF, 0xFF138808};
    private static final int[] RED_YELLOW_BLUE = {0xFFD32F2F, 0xFFFFC107, 0xFF1565C0};
    private static final int[] BLUE_MAGENTA_ORANGE = {0xFF000080, 0xFFC2185B, 0xFFFF9933, 0xFF000080};

    /**
     * Copied from the point in the constructor, so later changes to that Point never reach the
     * shaders.
     */
    final int width;
    final int height;

    public ShaderFactory(Context context, Point size) {
        width = size.x;
        height = size.y;
    }

    public Shader createFirstShader() {
        // The colour positions are null, so the stops are spread evenly; CLAMP repeats the end
        // colours past x = width.
        return new LinearGradient(0, 0, width, 0, SAFFRON_WHITE_GREEN, null, Shader.TileMode.CLAMP);
    }

    public Shader createSecondShader() {
        return new LinearGradient(0, 0, 0, height, RED_YELLOW_BLUE, null, Shader.TileMode.CLAMP);
    }

    public Shader createThirdShader() {
        // The sweep is centred in the middle of the size, for example (540, 360) for 1080 by 720;
        // its colour array begins and ends with the same value.
        return new SweepGradient(width / 2f, height / 2f, BLUE_MAGENTA_ORANGE, null);
    }
}
