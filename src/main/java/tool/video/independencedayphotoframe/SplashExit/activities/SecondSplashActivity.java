package tool.video.independencedayphotoframe.SplashExit.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.IOException;

import tool.video.independencedayphotoframe.MainActivity;
import tool.video.independencedayphotoframe.R;

/**
 * Photo picker screen. The gallery's image becomes photoBitmap, which MainActivity edits.
 */
public class SecondSplashActivity extends AppCompatActivity implements View.OnClickListener {

    private static final int PICK_IMAGE = 111;

    /** The photo being edited; MainActivity and FrameEditor read it. */
    public static Bitmap photoBitmap;
    InterstitialAd interstitialAd;
    /** Shown in the ad card's place when the native ad fails. */
    View placeholderView;

    // Lets the native ad load listener fill in the ad view.
    static void populateNativeAdView(SecondSplashActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        ShareActivity.populateNativeAd(nativeAd, adView, new SecondSplashVideoCallback(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_second_splash);
        placeholderView = findViewById(R.id.iv_placeholder);
        findViewById(R.id.btn_gallery).setOnClickListener(this);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.AdmobFull));
        interstitialAd.setAdListener(new SecondSplashInterstitialListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        LinearLayout adContainer = findViewById(R.id.fl_adplaceholder);
        ShareActivity.loadNativeAd(this, new SecondSplashNativeAdLoader(this, adContainer),
                new SecondSplashBannerListener(this));
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a URI, leaves this screen as it is.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            try {
                photoBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            startActivity(new Intent(this, MainActivity.class));
            // The listener clears the field when the ad fails or closes.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }
}
