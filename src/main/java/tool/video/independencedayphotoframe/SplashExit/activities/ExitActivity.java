package tool.video.independencedayphotoframe.SplashExit.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import tool.video.independencedayphotoframe.R;

/**
 * Asks whether to leave the app: a dialog with a native ad and an Exit button, which answers
 * RESULT_OK to the start screen.
 */
public class ExitActivity extends AppCompatActivity {

    Dialog exitDialog;

    // Lets the native ad load listener fill in the ad view.
    static void populateNativeAdView(ExitActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        ShareActivity.populateNativeAd(nativeAd, adView, new ExitVideoCallback(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.exit_dialog);
        exitDialog.setOnKeyListener(new ExitKeyListener(this));
        exitDialog.findViewById(R.id.btn_exit).setOnClickListener(new ExitClickListener(this));
        LinearLayout adContainer = exitDialog.findViewById(R.id.fl_adplaceholder);
        ShareActivity.loadNativeAd(this, new ExitAdLoadListener(this, adContainer),
                new ExitBannerAdListener(this, exitDialog));
        exitDialog.show();
    }
}
