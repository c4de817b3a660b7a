// Stand-in for the Google Mobile Ads service: it never contacts anything and never fills.
package com.google.android.gms.ads;

/** VideoController under its short name. */
public abstract class m_2 extends VideoController {
    public abstract static class a_2 extends VideoController.VideoLifecycleCallbacks {
    }
}
