// SKELETON: signatures only, to be written for real.
package tool.video.independencedayphotoframe.SplashExit.activities;
import android.graphics.Bitmap;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
public class SecondSplashActivity extends AppCompatActivity {
    public static Bitmap photoBitmap;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    View placeholderView;
    static void access$200(SecondSplashActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {}
}
