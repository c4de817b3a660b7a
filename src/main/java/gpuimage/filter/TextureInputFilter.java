/*
 * A filter whose shader samples a second texture, built from a bitmap, next to the main input.
 * setBitmap queues the upload to run before the next draw. onDrawArraysPre binds that texture to
 * unit 3 and supplies its own coordinates, which setRotation chooses. The bitmap is remembered so
 * that onInitialized can queue it again.
 */
package gpuimage.filter;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;
import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class TextureInputFilter extends GPUImageFilter {
    private Bitmap currentBitmap;
    private int texCoord2Attribute;
    private ByteBuffer textureCoordBuffer;
    /**
     * GL name of the second texture, -1 while none exists; package-private so the queued upload
     * can set it.
     */
    int textureId;
    private int texture2Uniform;

    public TextureInputFilter(String firstFragmentShader) {
        // The default vertex shader passes both coordinate sets through unchanged.
        this("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nattribute vec4 inputTextureCoordinate2;\n \nvarying vec2 textureCoordinate;\nvarying vec2 textureCoordinate2;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n    textureCoordinate2 = inputTextureCoordinate2.xy;\n}", firstFragmentShader);
    }

    public TextureInputFilter(String firstVertexShader, String firstFragmentShader) {
        super(firstVertexShader, firstFragmentShader);
        this.textureId = -1;
        setRotation(Rotation.NORMAL, false, false);
    }

    /**
     * A recycled bitmap is ignored and the previous one kept, while null clears it without queuing
     * anything. An upload happens only while textureId is -1, so once a texture exists a new
     * bitmap is remembered but not uploaded.
     */
    public void setBitmap(Bitmap bitmap) {
        if (bitmap == null || !bitmap.isRecycled()) {
            this.currentBitmap = bitmap;
            if (this.currentBitmap != null) {
                runOnDraw(new TextureUploadRunnable(this, bitmap));
            }
        }
    }

    public void setRotation(Rotation newRotation, boolean flipHorizontal, boolean flipVertical) {
        float[] buffer = TextureRotationUtil.getRotation(newRotation, flipHorizontal, flipVertical);
        // 32 bytes hold 8 floats, two for each corner of the quad; flip then sets the limit to
        // those 8.
        ByteBuffer bBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder());
        FloatBuffer fBuffer = bBuffer.asFloatBuffer();
        fBuffer.put(buffer);
        fBuffer.flip();
        this.textureCoordBuffer = bBuffer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting to -1 lets a later queued upload create the texture again.
        GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
        this.textureId = -1;
    }

    @Override
    protected void onDrawArraysPre() {
        GLES20.glEnableVertexAttribArray(this.texCoord2Attribute);
        // Unit 3 matches the unit the upload activates and the value given to the sampler uniform.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
        GLES20.glUniform1i(this.texture2Uniform, 3);
        this.textureCoordBuffer.position(0);
        GLES20.glVertexAttribPointer(this.texCoord2Attribute, 2, GLES20.GL_FLOAT, false, 0, this.textureCoordBuffer);
    }

    @Override
    public void onInit() {
        super.onInit();
        // These lookups need the program that super.onInit sets up, so they must come after it.
        this.texCoord2Attribute = GLES20.glGetAttribLocation(getProgram(), "inputTextureCoordinate2");
        this.texture2Uniform = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
        GLES20.glEnableVertexAttribArray(this.texCoord2Attribute);
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        if (this.currentBitmap != null && !this.currentBitmap.isRecycled()) {
            setBitmap(this.currentBitmap);
        }
    }

    /** Queues the uniform's value for the next draw. */
    @Override
    protected void setFloat(int location, float value) {
        runOnDraw(new UniformFloatSetter(this, location, value));
    }
}
