package Bb;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Typefaces of the app's screens.
 */
public class AppFonts {

    /**
     * The share screen's title face. No font file ships with the app, so it is a built-in one.
     */
    public static Typeface getTitleTypeface(Context context) {
        return Typeface.create(Typeface.SERIF, Typeface.BOLD);
    }
}
