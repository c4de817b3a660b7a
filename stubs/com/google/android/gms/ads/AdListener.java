// Stand-in for the Google Mobile Ads service: it never contacts anything and never fills.
package com.google.android.gms.ads;

/** Ad events; the short names are a() closed, c() left the app, d() loaded, e() opened. */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
