package font;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Twenty distinct built-in typefaces: five system families, each in its four styles. No font file
 * is named anywhere, so none is loaded. Each face is made once, so a font always gives the same
 * object.
 */
public class FontProvider {

    private static final String[] FAMILIES =
            {"sans-serif", "serif", "monospace", "sans-serif-condensed", "casual"};
    private static final Typeface[] FACES = new Typeface[20];

    /** Font n, 1 to 20: family (n - 1) / 4 in style (n - 1) % 4 (plain, bold, italic, both). */
    private static synchronized Typeface font(int n) {
        if (FACES[n - 1] == null) {
            FACES[n - 1] = Typeface.create(FAMILIES[(n - 1) / 4], (n - 1) % 4);
        }
        return FACES[n - 1];
    }

    public static Typeface font1(Context context) {
        return font(1);
    }

    public static Typeface font2(Context context) {
        return font(2);
    }

    public static Typeface font3(Context context) {
        return font(3);
    }

    public static Typeface font4(Context context) {
        return font(4);
    }

    public static Typeface font5(Context context) {
        return font(5);
    }

    public static Typeface font6(Context context) {
        return font(6);
    }

    public static Typeface font7(Context context) {
        return font(7);
    }

    public static Typeface font8(Context context) {
        return font(8);
    }

    public static Typeface font9(Context context) {
        return font(9);
    }

    public static Typeface font10(Context context) {
        return font(10);
    }

    public static Typeface font11(Context context) {
        return font(11);
    }

    public static Typeface font12(Context context) {
        return font(12);
    }

    public static Typeface font13(Context context) {
        return font(13);
    }

    public static Typeface font14(Context context) {
        return font(14);
    }

    public static Typeface font15(Context context) {
        return font(15);
    }

    public static Typeface font16(Context context) {
        return font(16);
    }

    public static Typeface font17(Context context) {
        return font(17);
    }

    public static Typeface font18(Context context) {
        return font(18);
    }

    public static Typeface font19(Context context) {
        return font(19);
    }

    public static Typeface font20(Context context) {
        return font(20);
    }
}
