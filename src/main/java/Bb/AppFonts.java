// SKELETON: signatures only, to be written for real.
package Bb;
import android.content.Context;
import android.graphics.Typeface;
public class AppFonts {
    public static Typeface getTitleTypeface(Context context) { return null; }
}
