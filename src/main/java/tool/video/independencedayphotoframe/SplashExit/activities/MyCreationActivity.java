// SKELETON: signatures only, to be written for real.
package tool.video.independencedayphotoframe.SplashExit.activities;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
public class MyCreationActivity extends AppCompatActivity {
    static void access$000(MyCreationActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {}
}
