// SKELETON: signatures only, to be written for real.
package shader;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Shader;
public class ShaderFactory {
    public ShaderFactory(Context context, Point size) {}
    public Shader createFirstShader() { return null; }
    public Shader createSecondShader() { return null; }
    public Shader createThirdShader() { return null; }
}
