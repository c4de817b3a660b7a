// Stand-in for the Google Mobile Ads service: it never contacts anything and never fills.
package com.google.android.gms.ads;

public abstract class VideoController {
    /** Whether the ad has video content. */
    public abstract boolean a();

    public abstract void a(VideoLifecycleCallbacks callbacks);

    public abstract static class VideoLifecycleCallbacks {
        /** The video ended. */
        public void a() {
        }
    }
}
