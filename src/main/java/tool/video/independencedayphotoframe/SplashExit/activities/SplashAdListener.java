// SKELETON: signatures only, to be written for real.
package tool.video.independencedayphotoframe.SplashExit.activities;
import com.google.android.gms.ads.AdListener;
class SplashAdListener extends AdListener {
    SplashAdListener(SplashScreen screen) {}
}
