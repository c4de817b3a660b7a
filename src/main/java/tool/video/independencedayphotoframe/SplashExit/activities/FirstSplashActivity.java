// SKELETON: signatures only, to be written for real.
package tool.video.independencedayphotoframe.SplashExit.activities;
import androidx.appcompat.app.AppCompatActivity;
public class FirstSplashActivity extends AppCompatActivity {
    com.google.android.gms.ads.InterstitialAd interstitialAd;
}
