/*
 * Splash screen that prepares an AdMob interstitial, requests it at once, and posts a
 * SplashStartRunnable to run 4000 ms later. goToNextScreen opens FirstSplashActivity, shows the
 * interstitial only if it has finished loading, and closes the splash. Back presses are ignored
 * while the splash is up.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import tool.video.independencedayphotoframe.R;

public class SplashScreen extends AppCompatActivity {

    private InterstitialAd splashAd;

    /**
     * Only creates and configures the ad; requestAd has to run afterwards to start loading.
     */
    private void loadSplashAd(Context context) {
        this.splashAd = new InterstitialAd(context);
        this.splashAd.setAdUnitId(context.getResources().getString(R.string.interstitial_splash_ad_id));
        this.splashAd.setAdListener(new SplashAdListener(SplashScreen.this));
    }
//----------------------------------------------------------------
    private void requestAd() {
        // Covers the case where splashAd was never created or has been cleared.
        if (this.splashAd != null) {
            this.splashAd.loadAd(new AdRequest.Builder().build());
        }
    }
//----------------------------------------------------------------
    final void goToNextScreen() {
        // Both branches start FirstSplashActivity and then finish this screen. Only the branch
        // where splashAd.isLoaded() holds calls splashAd.show().
        if (this.splashAd != null && this.splashAd.isLoaded()) {
            startActivity(new Intent(this, FirstSplashActivity.class));
            // show() follows startActivity, so the ad's screen opens after FirstSplashActivity has
            // been requested.
            this.splashAd.show();
        } else {
            startActivity(new Intent(SplashScreen.this, FirstSplashActivity.class));
            // Once cleared, a repeated call finds no ad and takes this branch again.
            this.splashAd = null;
        }
        // Called in both branches so the splash does not stay in the back stack.
        finish();
    }
//----------------------------------------------------------------
    @Override
    public void onBackPressed() {
    }
//----------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar; set before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout._activity_splash_screen);

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        loadSplashAd(this);
        requestAd();

        // The handler runs on the main thread, so the runnable fires there about 4000 ms after
        // creation, whatever the ad's load state.
        new Handler().postDelayed(new SplashStartRunnable(this), 4000);

    }
}
