// Stand-in for the Facebook Audience Network ad service: it never contacts anything and never fills.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** Every load ends in NO_FILL, posted to the main looper, never inside the load call. */
    static void postNoFill(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
