/*
 * Chains several filters so each one's output texture becomes the next one's input, with nested
 * groups flattened into a single ordered list. updateMergedFilters builds that flat list.
 * onOutputSizeChanged then allocates one offscreen framebuffer and texture for every flat filter
 * except the last. onDraw walks the flat list, rendering each pass into its framebuffer and
 * passing that texture on, while the last pass draws without a framebuffer of its own. Init, size
 * and destroy calls go to the top-level filters, and nested groups forward them to their own
 * members. The framebuffer count is fixed from the flat list when the size is set, so after
 * changing the filters call updateMergedFilters and then onOutputSizeChanged.
 */
package gpuimage.filter;

import android.annotation.SuppressLint;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;
import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class FilterGroup extends GPUImageFilter {
    private final FloatBuffer cubeBuffer;
    /**
     * Flattened, ordered filters that are actually drawn; null until updateMergedFilters runs,
     * which the constructor skips when given a null list.
     */
    private List<GPUImageFilter> expandedFilters;
    /**
     * One colour texture per framebuffer at the same index; both arrays are null until a size is
     * set and again after destroyFramebuffers.
     */
    private int[] framebufferTextures;
    private int[] framebuffers;
    private final FloatBuffer textureCoordBuffer;
    /**
     * Vertically flipped coordinates, used only by the last pass when the pass count is even.
     */
    private final FloatBuffer flipTextureBuffer;
    /**
     * Filters as given, possibly including groups; never null after construction, and the target
     * of size, init and destroy calls.
     */
    private List<GPUImageFilter> filters;

    public FilterGroup() {
        this(null);
    }

    public FilterGroup(List<GPUImageFilter> filters) {
        this.filters = filters;
        if (this.filters == null) {
            this.filters = new ArrayList();
        } else {
            updateMergedFilters();
        }
        // GLES20 vertex pointers read direct, native-order buffers at 4 bytes per float;
        // position(0) rewinds after put so draws start at the first vertex.
        this.cubeBuffer = ByteBuffer.allocateDirect(GPUImageRenderer.CUBE.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.cubeBuffer.put(GPUImageRenderer.CUBE).position(0);
        this.textureCoordBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureCoordBuffer.put(TextureRotationUtil.TEXTURE_NO_ROTATION).position(0);
        float[] flipTexture = TextureRotationUtil.getRotation(Rotation.NORMAL, false, true);
        this.flipTextureBuffer = ByteBuffer.allocateDirect(flipTexture.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.flipTextureBuffer.put(flipTexture).position(0);
    }

    /**
     * Deletes the GL objects and nulls the arrays, so onDraw draws nothing until new ones exist
     * and a second call deletes nothing twice.
     */
    private void destroyFramebuffers() {
        if (this.framebufferTextures != null) {
            GLES20.glDeleteTextures(this.framebufferTextures.length, this.framebufferTextures, 0);
            this.framebufferTextures = null;
        }
        if (this.framebuffers != null) {
            GLES20.glDeleteFramebuffers(this.framebuffers.length, this.framebuffers, 0);
            this.framebuffers = null;
        }
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // The existing targets match the previous dimensions, so they are released before new ones
        // are made.
        if (this.framebuffers != null) {
            destroyFramebuffers();
        }
        int size = this.filters.size();
        for (int i = 0; i < size; i++) {
            this.filters.get(i).onOutputSizeChanged(width, height);
        }
        if (this.expandedFilters != null && this.expandedFilters.size() > 0) {
            // One target per pass except the last: 3 flat filters give 2 framebuffers, and 1
            // filter gives empty arrays so it is drawn directly. With no flat filters the arrays
            // stay null.
            int count = this.expandedFilters.size() - 1;
            this.framebuffers = new int[count];
            this.framebufferTextures = new int[count];
            for (int i = 0; i < count; i++) {
                GLES20.glGenFramebuffers(1, this.framebuffers, i);
                GLES20.glGenTextures(1, this.framebufferTextures, i);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.framebufferTextures[i]);
                // Reserves width by height RGBA storage with no pixel data; a pass fills it when
                // it renders into this framebuffer.
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffers[i]);
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.framebufferTextures[i], 0);
                // Unbinding restores the default texture and framebuffer, so later drawing is not
                // redirected into this target.
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            }
        }
    }

    @Override
    @SuppressLint("WrongCall")
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        // Queued tasks run before the readiness check, so they run even on a call that draws
        // nothing.
        runPendingOnDrawTasks();
        // Nothing is drawn until the group is initialised and a size has allocated the framebuffer
        // arrays.
        if (isInitialized() && this.framebuffers != null && this.framebufferTextures != null) {
            List<GPUImageFilter> exFilters = this.expandedFilters;
            if (exFilters != null) {
                int size = exFilters.size();
                // Every filter but the last renders into its own framebuffer, whose texture feeds the next one.
                for (int i = 0; i < size; i++) {
                    boolean isNotLast;
                    GPUImageFilter filter = this.expandedFilters.get(i);
                    int lastIndex = size - 1;
                    if (i < lastIndex) {
                        isNotLast = true;
                    } else {
                        isNotLast = false;
                    }
                    if (isNotLast) {
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffers[i]);
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // Only the first pass receives the caller's texture and geometry buffers, so
                    // the input's rotation and flip are applied once.
                    if (i == 0) {
                        filter.onDraw(textureId, cubeBuffer, textureBuffer);
                    } else {
                        FloatBuffer bufferCube;
                        FloatBuffer bufferTexture;
                        // The last pass chooses its coordinates by pass count: 2 passes (even) use
                        // flipTextureBuffer, while 3 passes (odd) use textureCoordBuffer.
                        if (i == lastIndex) {
                            bufferCube = this.cubeBuffer;
                            if (size % 2 == 0) {
                                bufferTexture = this.flipTextureBuffer;
                            } else {
                                bufferTexture = this.textureCoordBuffer;
                            }
                        } else {
                            bufferCube = this.cubeBuffer;
                            bufferTexture = this.textureCoordBuffer;
                        }
                        filter.onDraw(textureId, bufferCube, bufferTexture);
                    }
                    if (isNotLast) {
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                        // textureId now names this pass's output, which the next iteration reads
                        // as its input.
                        textureId = this.framebufferTextures[i];
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        destroyFramebuffers();
        // Only the top-level filters are destroyed here; nested groups free their own members and
        // framebuffers.
        for (GPUImageFilter filter : this.filters) {
            filter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onInit() {
        super.onInit();
        // The group's own program is set up first, then each child is initialised only if it still
        // needs it.
        for (GPUImageFilter filter : this.filters) {
            filter.ifNeedInit();
        }
    }

    /**
     * Returns the live flat list rather than a copy; it is null if the list was never built.
     */
    public List<GPUImageFilter> getMergedFilters() {
        return this.expandedFilters;
    }

    public void updateMergedFilters() {
        if (this.filters != null) {
            if (this.expandedFilters == null) {
                this.expandedFilters = new ArrayList();
            } else {
                // Clearing and reusing the list keeps any reference returned by getMergedFilters
                // current.
                this.expandedFilters.clear();
            }
            for (GPUImageFilter filter : this.filters) {
                if (filter instanceof FilterGroup) {
                    FilterGroup groupFilter = (FilterGroup) filter;
                    // Nested groups are re-flattened first so their lists are up to date. For
                    // example, [A, group of B and C, D] becomes [A, B, C, D], and an empty nested
                    // group adds nothing.
                    groupFilter.updateMergedFilters();
                    List<GPUImageFilter> filters = groupFilter.getMergedFilters();
                    if (filters != null && !filters.isEmpty()) {
                        this.expandedFilters.addAll(filters);
                    }
                } else {
                    this.expandedFilters.add(filter);
                }
            }
        }
    }
}
