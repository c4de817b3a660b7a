// SKELETON: signatures only, to be written for real.
package fonts;
import android.content.Context;
import android.graphics.Typeface;
public class FontManager {
    public static Typeface getFont0(Context context) { return null; }
    public static Typeface getFont1(Context context) { return null; }
    public static Typeface getFont2(Context context) { return null; }
    public static Typeface getFont3(Context context) { return null; }
    public static Typeface getFont4(Context context) { return null; }
    public static Typeface getFont5(Context context) { return null; }
    public static Typeface getFont6(Context context) { return null; }
    public static Typeface getFont7(Context context) { return null; }
    public static Typeface getFont8(Context context) { return null; }
    public static Typeface getFont9(Context context) { return null; }
    public static Typeface getFont10(Context context) { return null; }
    public static Typeface getFont11(Context context) { return null; }
    public static Typeface getFont12(Context context) { return null; }
    public static Typeface getFont13(Context context) { return null; }
    public static Typeface getFont14(Context context) { return null; }
    public static Typeface getFont15(Context context) { return null; }
    public static Typeface getFont16(Context context) { return null; }
    public static Typeface getFont17(Context context) { return null; }
    public static Typeface getFont18(Context context) { return null; }
    public static Typeface getFont19(Context context) { return null; }
}
