/*
 * Runs the photo filter screen. The picture in SecondSplashActivity.photoBitmap is loaded into a
 * GPUImage and shown in previewImage, and asset folders supply the filter, thumbnail and leak
 * lists. The static selectedFilterIndex and selectedLeakIndex drive applyFilters, which builds a
 * FilterGroup and re-renders the preview. onFilterSelected opens an intensity slider whose value
 * the back button commits, and the tool buttons switch the visible bottom panel. Next snapshots
 * the preview back into photoBitmap and opens FrameEditor, with two interstitial ad clients loaded
 * alongside.
 */
package tool.video.independencedayphotoframe;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

import adapters.FilterAdapter;
import adapters.LeakAdapter;
import filters.BlendFilter;
import gpuimage.filter.FilterGroup;
import filters.OverlayFilter;
import filters.PhotoFrameFilter2;
import gpuimage.filter.TextureInputFilter;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import listeners.FilterSelectionListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tool.video.independencedayphotoframe.SplashExit.activities.SecondSplashActivity;

public class MainActivity extends AppCompatActivity implements FilterSelectionListener {

   ImageView downloadButton, shareButton, previewImage;
    GPUImage gpuImage;
    ProgressDialog loadingDialog;
       com.google.android.gms.ads.InterstitialAd googleInterstitial;
    InterstitialAd interstitialAd;
    private ArrayList<String> filterNames;
    private ArrayList<String> thumbNames;
    private ArrayList<String> leakNames;
    Animation slideInAnimation, slideOutAnimation;
    private LinearLayout effectsPanel, textPanel, stickerPanel, colorPanel;
    HorizontalListView leakList, filterList;
    ImageView filterButton, adjustButton, effectsButton, textButton, stickerButton, colorButton;
    SeekBar contrastBar, brightnessBar, saturationBar, warmthBar, intensitySeekBar;
    LinearLayout intensityPanel, listPanel, adjustPanel;
    /**
     * savedIntensity is the blend strength applyFilters uses. intensityValue is the fraction read
     * from intensitySeekBar and is copied into savedIntensity only by onBackPressed while the
     * intensity panel is open.
     */
    float savedIntensity = 1.0f, intensityValue = 1.0f;
    TextView titleText;

    /**
     * These are static, so the choice outlives this activity instance. A value of -1 adds no stage
     * for that slot, 0 adds a pass-through GPUImageFilter, and a higher value picks the asset at
     * that index.
     */
    public static int selectedLeakIndex = -1;
    public static int selectedFilterIndex = -1;
    /**
     * Hides all six bottom panels before showing the requested one, so exactly one of them is
     * visible afterwards when panelToShow is one of the six.
     */
    private void showOnlyPanel(View panelToShow) {
        listPanel.setVisibility(View.GONE);
        adjustPanel.setVisibility(View.GONE);
        effectsPanel.setVisibility(View.GONE);
        textPanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
        colorPanel.setVisibility(View.GONE);

        panelToShow.setVisibility(View.VISIBLE);
    }

    /**
     * Draws the view, at its on-screen size, into a new ARGB_8888 bitmap. The view must already be
     * laid out, because a zero width or height makes Bitmap.createBitmap throw.
     */
    Bitmap createBitmapFromView(final View view) {
        Bitmap choosenBitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(choosenBitmap);
        view.draw(canvas);
        return choosenBitmap;
    }

    /**
     * Returns the entry names inside the given assets folder without the folder prefix, which is
     * why callers prepend it. An IOException yields an empty list.
     */
    private ArrayList<String> listAssetFiles(String fileName) {
        String[] fileArray = new String[0];
        try {
            fileArray = getAssets().list(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new ArrayList<>(Arrays.asList(fileArray));
    }



    /**
     * All four sliders run from 0 to 100 and start at 0, and each gets its own
     * FilterSliderListener bound to this activity.
     */
    private void setupSeekBars() {
        brightnessBar = findViewById(R.id.seekBar1);
        brightnessBar.setProgress(0);
        brightnessBar.setMax(100);
        brightnessBar.setOnSeekBarChangeListener(new FilterSliderListener(this));

        contrastBar = findViewById(R.id.seekBar3);
        contrastBar.setProgress(0);
        contrastBar.setMax(100);
        contrastBar.setOnSeekBarChangeListener(new FilterSliderListener(this));

        saturationBar = findViewById(R.id.seekBar2);
        saturationBar.setProgress(0);
        saturationBar.setMax(100);
        saturationBar.setOnSeekBarChangeListener(new FilterSliderListener(this));

        warmthBar = findViewById(R.id.seekBar4);
        warmthBar.setProgress(0);
        warmthBar.setMax(100);
        warmthBar.setOnSeekBarChangeListener(new FilterSliderListener(this));
    }

    /**
     * Converts the slider position to a fraction, e.g. progress 75 gives 0.75, but does not
     * re-render. The value reaches the preview only after onBackPressed commits it.
     */
    @Override
    public void onFilterSelected(int position) {
        filterList.setVisibility(View.GONE);
        intensityValue = intensitySeekBar.getProgress() / 100f;
        intensityPanel.startAnimation(slideInAnimation);
        intensityPanel.setVisibility(View.VISIBLE);
    }


    /**
     * Creates and loads a fresh interstitial on every call, which onResume makes each time,
     * replacing any previous one.
     */
    private void loadGoogleAd(Context context) {
        googleInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        googleInterstitial.setAdUnitId(context.getResources().getString(R.string.AdmobFull));
        googleInterstitial.loadAd(new AdRequest.Builder().build());
        googleInterstitial.setAdListener(new AdMobInterstitialCallback(MainActivity.this));
    }

    /**
     * Shows the ad only once it has finished loading; otherwise the call does nothing.
     */
    private void showGoogleAd() {
        if (googleInterstitial != null && googleInterstitial.isLoaded())
            googleInterstitial.show();
    }
    /**
     * Shows a non-cancelable loading dialog and posts a DismissDialogRunnable to run 5000 ms later
     * on this thread's looper. It then starts loading the second interstitial with
     * InterstitialAdHandler as its listener.
     */
    private void setupInterstitialAd() {
        loadingDialog = new ProgressDialog(this,R.style.DialogTheme);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();
        new Handler().postDelayed(new DismissDialogRunnable(this), 5000);
        loadingDialog.setCancelable(false);
        interstitialAd = new InterstitialAd(this, getString(R.string.Admob_none));
        interstitialAd.setAdListener(new InterstitialAdHandler(this));
        interstitialAd.loadAd();
    }
    /**
     * Center-crops by scaling the source until it covers width by height and centering the
     * overhang. For example, a 1000x500 bitmap into 400x400 scales by max(0.4, 0.8) = 0.8 to
     * 800x400 at left -200, so 200 pixels are cut from each side. Height comes before width in the
     * parameters.
     */
    public Bitmap cropBitmap(Bitmap bitmap, int height, int width) {
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        float scaledWidth = scale * bitmap.getWidth();
        float scaledHeight = scale * bitmap.getHeight();

        float left = (width - scaledWidth) / 2;
        float top = (height - scaledHeight) / 2;

        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
        Bitmap dest = Bitmap.createBitmap(width, height, bitmap.getConfig());
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(bitmap, null, targetRect, null);
        return dest;
    }
    /**
     * For request 111 with a returned image, the photo is loaded and the d11 drawable is
     * center-cropped to the photo's size. The photo is then run through PhotoFrameFilter2 on a
     * separate GPUImage and shown, leaving the main gpuImage unchanged. An IOException keeps the
     * old preview.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            Bitmap bitmap = null;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.d11);

                GPUImage frameGpuImage = new GPUImage(this);
                TextureInputFilter frameFilter = new PhotoFrameFilter2();
                frameFilter.setBitmap(cropBitmap(frameBitmap,bitmap.getHeight(),bitmap.getWidth()));
                frameGpuImage.setImage(bitmap);
                frameGpuImage.setFilter(frameFilter);
                previewImage.setImageBitmap(frameGpuImage.getBitmapWithFilterApplied());

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Tints all six tool buttons dark gray, then tints the given one red, so only one appears
     * selected.
     */
    public void highlightSelected(ImageView imageView) {
        filterButton.setColorFilter(getResources().getColor(R.color.dark_gray));
        adjustButton.setColorFilter(getResources().getColor(R.color.dark_gray));
        effectsButton.setColorFilter(getResources().getColor(R.color.dark_gray));
        textButton.setColorFilter(getResources().getColor(R.color.dark_gray));
        stickerButton.setColorFilter(getResources().getColor(R.color.dark_gray));
        colorButton.setColorFilter(getResources().getColor(R.color.dark_gray));
        imageView.setColorFilter(getResources().getColor(R.color.red));
    }

    // Rebuilds the filter chain from the selected filter and leak overlay
    protected void applyFilters(Context context) {
        List<GPUImageFilter> filterChain = new ArrayList<>();
        boolean rebuild = false;

        // selectedFilterIndex indexes filterNames directly while the list is built from
        // thumbNames, so position N loads the Nth file of the filters folder. For example, index 3
        // starts the chain with a BlendFilter over that file at savedIntensity.
        if (MainActivity.selectedFilterIndex >= 1) {
            BlendFilter blendFilter = new BlendFilter();
            blendFilter.setIntensity(savedIntensity);


            blendFilter.setBitmap(loadBitmapFromAssets("filters/" + filterNames.get(selectedFilterIndex)));
            filterChain.add(blendFilter);
            rebuild = true;

        } else if (MainActivity.selectedFilterIndex == 0) {
            filterChain.add(new GPUImageFilter());
            rebuild = true;
        }

        // The leak stage is appended after the filter stage in the chain.
        if (MainActivity.selectedLeakIndex >= 1) {
            OverlayFilter leakFilter = new OverlayFilter();
            leakFilter.setBitmap(loadBitmapFromAssets("leaks/" + leakNames.get(selectedLeakIndex)));
            filterChain.add(leakFilter);
            rebuild = true;
        } else if (MainActivity.selectedLeakIndex == 0) {
            filterChain.add(new GPUImageFilter());
            rebuild = true;
        }

        // With both indices at -1 the chain stays empty and the preview is left alone. An
        // OutOfMemoryError while rendering is logged and the previous preview stays.
        if (rebuild) {
            gpuImage.setFilter(new FilterGroup(filterChain));
            try {
                previewImage.setImageBitmap(gpuImage.getBitmapWithFilterApplied());
            } catch (OutOfMemoryError e) {
                Log.e("mjmjmj","cresh--- ---");
            }
        }
    }
    /**
     * Opens the asset at a path relative to the assets root and decodes it. If decoding runs out
     * of memory it is tried once more, and a second OutOfMemoryError is not caught. The stream is
     * closed before returning.
     */
    public Bitmap loadBitmapFromAssets(String filePath) {
        InputStream inputStream = null;
        AssetManager assetManager = getAssets();
        try {
            inputStream = assetManager.open(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (OutOfMemoryError e) {
            // The retry starts again from the beginning of the asset.
            try {
                inputStream.reset();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            bitmap = BitmapFactory.decodeStream(inputStream);
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
    /**
     * While the intensity panel is open, back commits the slider value, re-renders with it and
     * slides the filter list back in instead of leaving. Otherwise the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (intensityPanel.getVisibility() == View.VISIBLE) {
            savedIntensity = intensityValue;
            applyFilters(this);
            filterList.startAnimation(slideInAnimation);
            filterList.setVisibility(View.VISIBLE);
            intensityPanel.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * The ad dialog starts first so it covers the rest of setup. highlightSelected runs only after
     * all six tool buttons are found because it tints each of them, and showOnlyPanel comes last
     * since it needs every panel assigned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        setupInterstitialAd();
        filterButton = findViewById(R.id.imageView3);
        adjustButton = findViewById(R.id.imageView4);
        effectsButton = findViewById(R.id.imageView5);
        textButton = findViewById(R.id.imageView6);
        stickerButton = findViewById(R.id.imageView7);
        colorButton = findViewById(R.id.imageView8);

        titleText = findViewById(R.id.textView);
        intensitySeekBar = findViewById(R.id.seekBar);
        intensitySeekBar.setOnSeekBarChangeListener(new IntensitySeekBarListener(this));

        highlightSelected(filterButton);

        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_to_top);
        slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.top_to_bottom);
        previewImage = findViewById(R.id.imageView2);
        gpuImage = new GPUImage(this);
        // gpuImage keeps the original photo as its source, so each applyFilters call renders from
        // it rather than from the previous result.
        gpuImage.setImage(SecondSplashActivity.photoBitmap);
        previewImage.setImageBitmap(SecondSplashActivity.photoBitmap);
        intensityPanel = findViewById(R.id.linearLayout);
        effectsPanel = findViewById(R.id.liner_panel_txt);
        textPanel = findViewById(R.id.liner_panel_text);
        stickerPanel = findViewById(R.id.liner_panel_sticker);
        colorPanel = findViewById(R.id.liner_panel_color);
        listPanel = findViewById(R.id.linearLayout3);
        filterList = findViewById(R.id.horizontalListView);
        leakList = findViewById(R.id.effect);
        adjustPanel = findViewById(R.id.adjust);

        filterNames = listAssetFiles("filters");
        thumbNames = listAssetFiles("thumbs");
        Log.e("mjmjmj","filter array size== " + filterNames);
        Log.e("mjmjmj","filter array size== " + thumbNames);
        final Bitmap bitmap = SecondSplashActivity.photoBitmap;

        shareButton = findViewById(R.id.imageView);
        downloadButton = findViewById(R.id.imageView1);
        shareButton.setOnClickListener(new ShareClickListener(this));
        downloadButton.setOnClickListener(new DownloadClickListener(this));

        FilterAdapter filterAdapter = new FilterAdapter(this, thumbNames);
        filterList.setAdapter(filterAdapter);
        filterList.setOnItemClickListener(new FilterItemClickListener(this,filterAdapter));

        leakNames = listAssetFiles("leaks");
        Log.e("mjmjmj","leakarray array size== " + leakNames);
        LeakAdapter leakAdapter = new LeakAdapter(this, leakNames);
        leakList.setAdapter(leakAdapter);
        leakList.setOnItemClickListener(new LeakItemClickListener(this,leakAdapter));

        setupSeekBars();
        showOnlyPanel(listPanel);
    }

    // Click handler for the editor's tool buttons
    public void onClick(View v) {
        switch (v.getId()) {
            // Returning to the filter tab hides the intensity panel without committing it, so a
            // slider change not yet committed by back is dropped.
            case R.id.imageView3:
                highlightSelected(filterButton);
                showOnlyPanel(listPanel);
                filterList.setVisibility(View.VISIBLE);
                intensityPanel.setVisibility(View.GONE);
                break;
            case R.id.imageView4:
                highlightSelected(adjustButton);
                showOnlyPanel(adjustPanel);
                break;
            case R.id.imageView5:
                highlightSelected(effectsButton);
                showOnlyPanel(effectsPanel);
                break;
            case R.id.imageView6:
                highlightSelected(textButton);
                showOnlyPanel(textPanel);
                break;
            case R.id.imageView7:
                highlightSelected(stickerButton);
                showOnlyPanel(stickerPanel);
                break;
            case R.id.imageView8:
                highlightSelected(colorButton);
                showOnlyPanel(colorPanel);
                break;
            // The snapshot is the preview as drawn at the view's size, not a full-resolution
            // render. It replaces the shared photoBitmap before FrameEditor starts, and the ad is
            // shown afterwards if loaded.
            case R.id.imageViewNext:
                SecondSplashActivity.photoBitmap = createBitmapFromView(previewImage);
                startActivity(new Intent(this, FrameEditor.class));
                showGoogleAd();
                break;
            case R.id.imageViewBack:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadGoogleAd(this);
    }

    /**
     * Releases the second interstitial and clears the field so it is not destroyed twice.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }
}
