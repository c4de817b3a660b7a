package tool.video.independencedayphotoframe.SplashExit.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.util.List;

import Bb.AppFonts;
import tool.video.independencedayphotoframe.FrameEditor;
import tool.video.independencedayphotoframe.R;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Authority passed to FileProvider.getUriForFile, which throws IllegalArgumentException when
     * no configured provider root covers the file; onClick's catch blocks turn that into a toast.
     */
    private static final String AUTHORITY = "tool.video.independencedayphotoframe.provider";

    /**
     * Non-cancelable "Loading Ads.." dialog shown by loadAds; a ShareDismissRunnable is posted
     * 5000 ms after it appears.
     */
    ProgressDialog loadingDialog;
    /**
     * Facebook Audience Network interstitial (com.facebook.ads), created and loaded in loadAds and
     * destroyed in onDestroy.
     */
    InterstitialAd interstitialAd;
    private ImageView previewImage;
    private TextView titleText;
    private String imagePath = "";
    /**
     * Each share method writes this field just before using it, so it holds the Uri of the most
     * recent share attempt.
     */
    private Uri shareUri;

    SharedPreferences preferences;
    /**
     * Built anew on every showRatingDialog call in which "isRated" is false.
     */
    Dialog ratingDialog;

    /**
     * Binds a loaded unified native ad to adView in this order: video callbacks, then the media
     * view or the main image, then the asset views and their contents, and last the ad itself.
     */
    static void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView,
                                 VideoController.VideoLifecycleCallbacks videoCallback) {
        VideoController vc = nativeAd.getVideoController();

        // Registered before hasVideoContent is checked, so videoCallback is attached whether or
        // not the ad has video.
        vc.setVideoLifecycleCallbacks(videoCallback);

        MediaView mediaView =  adView.findViewById(R.id.ad_media);
        ImageView mainImageView =  adView.findViewById(R.id.ad_image);

        // Exactly one of the media view and the image view stays visible, depending on vc.hasVideoContent().
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            // The first entry of nativeAd.getImages() fills the image view when the media view is not
            // used.
            List<NativeAd.Image> images = nativeAd.getImages();
            mainImageView.setImageDrawable(images.get(0).getDrawable());
        }

        // Each asset view is assigned to its role before setNativeAd at the end, which is when the
        // SDK takes these views over for click and impression handling.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // A missing icon or star rating collapses its view with GONE, while a missing price or
        // store uses INVISIBLE so the space stays.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() != null) {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }
        adView.getAdvertiserView().setVisibility(View.GONE);
        // Kept last so every asset view and its content is in place when the ad is attached.
        adView.setNativeAd(nativeAd);
    }

    // Lets the native ad load listener fill in the ad view.
    static void populateNativeAdView(ShareActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // A new ShareVideoCallback tied to the activity is created for each ad populated this way.
        populateNativeAd(nativeAd, adView, new ShareVideoCallback(activity));
    }
//-----------------------------------------------------------------------
    @SuppressLint("WrongConstant")
    private void shareToTwitter(String path) {

        // Only ActivityNotFoundException is caught here; an IllegalArgumentException from
        // FileProvider leaves the method and reaches onClick's generic catch.
        try {
            // From API 23 the file goes out as a FileProvider content Uri; older versions pass a
            // plain file Uri.
            if (Build.VERSION.SDK_INT >= 23) {
                shareUri = FileProvider.getUriForFile(this, AUTHORITY, new File(path));

            } else {
            shareUri = Uri.fromFile(new File(path));
            }

            // A non-null launch intent means the Twitter app is installed and has a launcher
            // entry; otherwise its store page is opened.
            if (getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.twitter.android") != null) {

                Intent sharIntent = new Intent(Intent.ACTION_SEND);
                sharIntent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.app_name) +
                                " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
                sharIntent.putExtra("android.intent.extra.STREAM", shareUri);

                sharIntent.setType("image/*");
                List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(
                        sharIntent,
                        PackageManager.MATCH_DEFAULT_ONLY);

                for (ResolveInfo info : resInfos) {
                    if (!info.activityInfo.name.contains("twitter")) {
                        continue;
                    }
                    sharIntent.setClassName(
                            info.activityInfo.packageName, info.activityInfo.name);
                    sharIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(sharIntent);
                    // The loop stops after the first match; if no activity name contains
                    // "twitter", it ends without starting anything or showing a message.
                    break;
                }
            } else {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("market://details?id=com.twitter.android"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {

            Toast.makeText(getApplicationContext(),
                    "You don't seem to have twitter installed on this device",
                    Toast.LENGTH_SHORT).show();
        }
    }

//-----------------------------------------------------------------------

    final void showRatingDialog() {

        // The preference is read on every call, so once "isRated" is stored as true in the default
        // preferences, the dialog no longer appears.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Boolean isRated = this.preferences.getBoolean("isRated", false);
        if (!isRated) {

            ratingDialog = new Dialog(this, android.R.style.Theme_Translucent);
            ratingDialog.getWindow().getAttributes().windowAnimations = R.style.DialogCenterAnimation;
            // 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView on the
            // next line, or the window throws.
            ratingDialog.requestWindowFeature(1);
            ratingDialog.setContentView(R.layout._rating_dialog);
            // Back presses and outside touches cannot close the dialog; only the listeners on the
            // cancel and rate buttons act on it.
            ratingDialog.setCancelable(false);

            ratingDialog.findViewById(R.id.ivCancel).setOnClickListener(
                    new ShareDismissClickListener(this));

            ratingDialog.findViewById(R.id.ivRate).setOnClickListener(
                    new ShareRateClickListener(this));

            ratingDialog.show();
        }
    }
//-----------------------------------------------------------------------
    private ImageView backButton;

    /**
     * Needs imagePath to be set first, because the preview is loaded from Uri.parse(imagePath).
     * With an empty path no image is shown.
     */
    private void setupViews() {
        // The back arrow is routed to this activity's onClick, which maps R.id.arrow_image to
        // onBackPressed.
        backButton = findViewById(R.id.arrow_image);
        backButton.setOnClickListener(this);
        titleText = findViewById(R.id.photoeditor_title);
        titleText.setTypeface(AppFonts.getTitleTypeface(this));
        previewImage = findViewById(R.id.iv_select_gallery);
        previewImage.setImageURI(Uri.parse(imagePath));
    }
//-----------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which follows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout._activity_share);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // The loading dialog and the interstitial start before the native ad request and before
        // the views are bound.
        loadAds();
        // The native ad goes into the fl_adplaceholder view of the layout set above, so
        // setContentView has to run first.
        loadNativeAd(this, new ShareNativeAdLoader(this, findViewById(R.id.fl_adplaceholder)), new ShareBannerListener(this));

        // Read before setupViews, which loads the preview from imagePath; it is a static field of
        // FrameEditor, so the preview shows whatever path was last stored there.
        imagePath = FrameEditor.savedImagePath;

        setupViews();

        // Runs a ShareTaskRunnable on the main thread about 500 ms after onCreate.
        new Handler().postDelayed(new ShareTaskRunnable(this), 500);

    }
//-----------------------------------------------------------------------
    private void loadAds() {
        loadingDialog = new ProgressDialog(this, R.style.MyLoadingdialog);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();
        // Posted right after show(), so the ShareDismissRunnable runs about 5000 ms later whether
        // or not the interstitial has loaded.
        new Handler().postDelayed(new ShareDismissRunnable(this), 5000);
        loadingDialog.setCancelable(false);
        // The placement id comes from R.string.interstitial; the listener is attached before
        // loadAd so no load event is missed.
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial));
        ShareInterstitialListener listener = new ShareInterstitialListener(this);
        interstitialAd.setAdListener(listener);
        interstitialAd.loadAd();
    }
//-----------------------------------------------------------------------
    static void loadNativeAd(Context context, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener, AdListener adListener) {

        // Builds a native ad request. Loaded ads go to listener, which fills its screen's ad
        // container, and ad events go to adListener.
        AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(R.string.native_advanced_admob));

        builder.forUnifiedNativeAd(listener);

        // Default video options; the code only ensures that some video options are part of the
        // native ad options.
        VideoOptions videoOptions = new VideoOptions.Builder().build();

        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);

        builder.withNativeAdOptions(adOptions.build());

        builder.withAdListener(adListener);

        AdLoader adLoader = builder.build();
        AdRequest request = new AdRequest.Builder().build();
        // The load is asynchronous: results arrive at listener and adListener, not as a return
        // value.
        adLoader.loadAd(request);

    }

    public void openPlayStore(String link) {
        // link is used as given; if no installed app can view it, the catch shows a toast instead
        // of crashing.
        Uri marketUri = Uri.parse(link);
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        try {
            startActivity(marketIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();
        }
    }
//___________________________________________________________________________

    @Override
    public void onBackPressed() {
        // CLEAR_TOP finishes any activities above an existing SecondSplashActivity in the task and
        // brings it forward. This activity then finishes itself instead of calling
        // super.onBackPressed.
        Intent intent = new Intent(getApplicationContext(), SecondSplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Each share runs in its own try. A thrown exception shows a toast and returns, success
        // breaks out of the switch, and ids not listed do nothing.
        switch (v.getId()) {
            case R.id.arrow_image:
                onBackPressed();
                break;
            case R.id.fb_share:
                try {
                    shareToFacebook(imagePath);
                    break;
                } catch (Exception e) {
                    Toast.makeText(this, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.twitter_share:
                try {
                    shareToTwitter(imagePath);
                    break;
                } catch (Exception e2) {
                    Toast.makeText(this, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.insta_share:
                try {
                    shareToInstagram(imagePath);
                    break;
                } catch (Exception e3) {
                    Toast.makeText(this, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.wp_share:
                try {
                    shareToWhatsApp(imagePath);
                    break;
                } catch (Exception e2) {
                    Toast.makeText(this, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.other:
                try {
                    shareGeneric(imagePath);
                    break;
                } catch (Exception e4) {
                    Toast.makeText(this, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
//____________________________________________________________

    public void shareToFacebook(String path) {

        if (Build.VERSION.SDK_INT >= 23) {
            shareUri = FileProvider.getUriForFile(this, AUTHORITY, new File(path));

        } else {
            shareUri = Uri.fromFile(new File(path));
        }

        final Intent intent = new Intent(Intent.ACTION_SEND);
        // setPackage limits the SEND intent, and the chooser that wraps it, to the Facebook app.
        intent.setPackage("com.facebook.katana");
        Intent intent1;
        // Neither branch catches ActivityNotFoundException; if startActivity below fails,
        // onClick's catch shows the toast.
        if (getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.facebook.katana") != null) {
            intent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.app_name) +
                                    " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
            intent.putExtra("android.intent.extra.STREAM", shareUri);
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent1 = Intent.createChooser(intent, "Share Gif.");
        } else {

            intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.setData(Uri.parse("market://details?id=com.facebook.katana"));
        }
        this.startActivity(intent1);
    }
//-----------------------------------------------------------------------


    public void shareToInstagram(final String path) {

        Intent intent;

        // The Uri is built only when Instagram is installed, so the store fallback never touches
        // the file.
        if (getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null) {

            if (Build.VERSION.SDK_INT >= 23) {
                shareUri = FileProvider.getUriForFile(this, AUTHORITY, new File(path));

            } else {
                shareUri = Uri.fromFile(new File(path));
            }

            intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.app_name) +
                     " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
            intent.putExtra(Intent.EXTRA_STREAM, shareUri);
            intent.setPackage("com.instagram.android");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {

            intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.instagram.android"));
        }
        startActivity(intent);
    }
//-----------------------------------------------------------------------
    public void shareToWhatsApp(final String path) {
        Intent intent;

        // Both packages are checked up front; regular WhatsApp wins when both are installed.
        Intent whatsapp = getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.whatsapp");
        Intent whatsappbusiness = getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b");

        // The Uri is built before the install checks, so FileProvider errors surface here even
        // when only the store page would open.
        if (Build.VERSION.SDK_INT >= 23) {
            shareUri = FileProvider.getUriForFile(this, AUTHORITY, new File(path));

        } else {
          shareUri = Uri.fromFile(new File(path));
        }

        if (whatsapp != null) {

            intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.app_name) +
                                    " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
            intent.putExtra(Intent.EXTRA_STREAM, shareUri);
            intent.setPackage("com.whatsapp");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        } else if (whatsappbusiness != null) {

            intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.TEXT",
                    getResources().getString(R.string.app_name) +
                            " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
            intent.putExtra(Intent.EXTRA_STREAM, shareUri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.whatsapp.w4b");

        } else {
            // With neither app installed, the store page for regular WhatsApp opens and the method
            // returns early.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.whatsapp"));
            startActivity(intent);
            return;
        }
        startActivity(intent);
    }
//-----------------------------------------------------------------------
    public void shareGeneric(final String path) {

        if (Build.VERSION.SDK_INT >= 23) {
            shareUri = FileProvider.getUriForFile(this, AUTHORITY, new File(path));

        } else {
            shareUri = Uri.fromFile(new File(path));
        }

        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.app_name) +
                                " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
        intent.putExtra("android.intent.extra.STREAM", shareUri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "Share with"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the interstitial, which drops its listener, then the reference.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }
}
