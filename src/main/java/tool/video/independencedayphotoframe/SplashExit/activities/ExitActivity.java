// SKELETON: signatures only, to be written for real.
package tool.video.independencedayphotoframe.SplashExit.activities;
import android.app.Dialog;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
public class ExitActivity extends AppCompatActivity {
    Dialog exitDialog;
    static void access$100(ExitActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {}
}
