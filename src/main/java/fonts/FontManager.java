/*
 * Maps list positions 0 to 19 onto FontProvider's fonts 1 to 20 in a reordered sequence: 0 and 1
 * take fonts 1 and 2, 2 takes 12, 3 to 9 take 14 to 20, 10 to 18 take 3 to 11, and 19 takes 13.
 * Each of the twenty fonts appears once. FontProvider makes each face only once, so repeated calls
 * return the same object, and the context is passed on as it is.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

import font.FontProvider;

/**
 * getFontN gives the typeface that FrameEditor.loadFontTypefaces puts at position N, so a tap on
 * the font list applies the face that the list shows.
 */
public class FontManager {

    public static Typeface getFont0(Context context) {
        return FontProvider.font1(context);
    }

    public static Typeface getFont1(Context context) {
        return FontProvider.font2(context);
    }

    /**
     * With FontProvider's rule of family (n - 1) / 4 and style (n - 1) % 4, font 12 gives 11 / 4 =
     * 2 and 11 % 4 = 3: family 2 in both bold and italic.
     */
    public static Typeface getFont2(Context context) {
        return FontProvider.font12(context);
    }

    public static Typeface getFont3(Context context) {
        return FontProvider.font14(context);
    }

    public static Typeface getFont4(Context context) {
        return FontProvider.font15(context);
    }

    public static Typeface getFont5(Context context) {
        return FontProvider.font16(context);
    }

    /**
     * Font 17 gives 16 / 4 = 4 and 16 % 4 = 0: the last family in its plain style.
     */
    public static Typeface getFont6(Context context) {
        return FontProvider.font17(context);
    }

    public static Typeface getFont7(Context context) {
        return FontProvider.font18(context);
    }

    public static Typeface getFont8(Context context) {
        return FontProvider.font19(context);
    }

    public static Typeface getFont9(Context context) {
        return FontProvider.font20(context);
    }

    /**
     * From here on, fonts 3 to 11 follow in their own order.
     */
    public static Typeface getFont10(Context context) {
        return FontProvider.font3(context);
    }

    public static Typeface getFont11(Context context) {
        return FontProvider.font4(context);
    }

    public static Typeface getFont12(Context context) {
        return FontProvider.font5(context);
    }

    public static Typeface getFont13(Context context) {
        return FontProvider.font6(context);
    }

    public static Typeface getFont14(Context context) {
        return FontProvider.font7(context);
    }

    public static Typeface getFont15(Context context) {
        return FontProvider.font8(context);
    }

    public static Typeface getFont16(Context context) {
        return FontProvider.font9(context);
    }

    public static Typeface getFont17(Context context) {
        return FontProvider.font10(context);
    }

    public static Typeface getFont18(Context context) {
        return FontProvider.font11(context);
    }

    /**
     * Font 13 gives 12 / 4 = 3 and 12 % 4 = 0: family 3 in its plain style, left out of the
     * earlier runs and placed last.
     */
    public static Typeface getFont19(Context context) {
        return FontProvider.font13(context);
    }
}
