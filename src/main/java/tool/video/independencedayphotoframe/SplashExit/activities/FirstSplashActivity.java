/*
 * Two ads start loading when the screen is created: an AdMob interstitial, shown after Start only
 * if it has loaded, and a Facebook native ad given to a listener along with its layout. Back does
 * not close the screen itself. It starts ExitActivity for a result under EXIT_REQUEST, and the
 * screen finishes only when that request code comes back with RESULT_OK.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import tool.video.independencedayphotoframe.R;

/**
 * Start screen. Start opens the photo picker, My Creation the saved photos, and back asks
 * ExitActivity whether to leave.
 */
public class FirstSplashActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Matched in onActivityResult so that results from any other request never finish this screen.
     */
    private static final int EXIT_REQUEST = 1;

    InterstitialAd interstitialAd;
    /**
     * Kept for the activity's lifetime once its load has started; the listener also receives the
     * same ad.
     */
    private NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_first_splash);
        findViewById(R.id.btn_start).setOnClickListener(this);
        findViewById(R.id.btn_my_creation).setOnClickListener(this);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.AdmobFull));
        interstitialAd.setAdListener(new FirstSplashInterstitialListener(this));
        // The ad loads at creation, so it may be ready by the time Start is tapped; onClick checks
        // isLoaded before showing it.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        nativeAd = new NativeAd(this, getString(R.string.native_facebook));
        // The listener gets the ad, the layout to fill and this activity; nothing else here reads
        // the ad after this call.
        nativeAd.setAdListener(new FirstSplashNativeAdListener(this, nativeAd, nativeAdLayout, this));
        nativeAd.loadAd();
    }

    @Override
    public void onClick(View v) {
        // Only the two ids registered in onCreate reach here; any other id matches no case and
        // does nothing.
        switch (v.getId()) {
            case R.id.btn_start:
                // The picker is started before the ad is checked, so an ad that is missing or not
                // loaded never blocks moving on.
                startActivity(new Intent(this, SecondSplashActivity.class));
                // The listener clears the field when the ad fails or closes.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                break;
            case R.id.btn_my_creation:
                startActivity(new Intent(this, MyCreationActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The screen stays open until the answer comes back through onActivityResult.
        startActivityForResult(new Intent(this, ExitActivity.class), EXIT_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ExitActivity answers RESULT_OK only from its Exit button.
        if (requestCode == EXIT_REQUEST && resultCode == RESULT_OK) {
            finish();
        }
    }
}
