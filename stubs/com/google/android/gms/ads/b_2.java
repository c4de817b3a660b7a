// Stand-in for the Google Mobile Ads service: it never contacts anything and never fills.
package com.google.android.gms.ads;

/** AdListener under its short name, whose failure is a(int). */
public abstract class b_2 extends AdListener {
    @Override
    public void onAdFailedToLoad(int errorCode) {
        a(errorCode);
    }

    public void a(int errorCode) {
    }
}
