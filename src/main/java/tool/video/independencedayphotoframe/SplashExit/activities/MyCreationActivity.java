package tool.video.independencedayphotoframe.SplashExit.activities;

import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import tool.video.independencedayphotoframe.R;

/**
 * Shows the photos saved in the app's folder, newest first.
 */
public class MyCreationActivity extends AppCompatActivity {

    // Lets the native ad load listener fill in the ad view.
    static void populateNativeAdView(MyCreationActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        ShareActivity.populateNativeAd(nativeAd, adView, new MyCreationVideoCallback(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_my_creation);
        findViewById(R.id.iv_back).setOnClickListener(new MyCreationBackListener(this));
        // Taps on the ad card stop there instead of reaching the grid below it.
        findViewById(R.id.rl_exitfull_adshow).setOnClickListener(new MyCreationNoOpListener(this));
        ((GridView) findViewById(R.id.grid_creations)).setAdapter(new MyCreationAdapter(this, listSavedPhotos()));
        LinearLayout adContainer = findViewById(R.id.fl_adplaceholder);
        ShareActivity.loadNativeAd(this, new MyCreationAdLoadListener(this, adContainer),
                new MyCreationBannerAdListener(this));
    }

    /** The files in the folder FrameEditor saves into, newest first; none when it is missing. */
    private List<File> listSavedPhotos() {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                + getResources().getString(2131623978));
        List<File> photos = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    photos.add(file);
                }
            }
        }
        Collections.sort(photos, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return photos;
    }
}
