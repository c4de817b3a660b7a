/*
 * Robolectric tests for the photo editor screen, driving it through its own views and checking the
 * preview, the filter chain and what it starts or saves. Before each test, startEditor resets the
 * static selections, sets a shared photo and builds a fresh activity. It then replaces the
 * activity's GPUImage with an anonymous subclass that records the last FilterGroup in lastGroup
 * and always returns the fixed rendered bitmap. Taps on the horizontal lists go through real touch
 * events, and idle drains the paused main looper after each step that posts work, so assertions
 * see the settled state.
 */
package tool.video.independencedayphotoframe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import filters.BlendFilter;
import filters.OverlayFilter;
import gpuimage.filter.FilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import tool.video.independencedayphotoframe.SplashExit.activities.SecondSplashActivity;
import tool.video.independencedayphotoframe.SplashExit.activities.ShareActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    /**
     * Last filter handed to the replaced GPUImage, cast to FilterGroup; tests read its merged
     * stages to see which chain the activity built.
     */
    private FilterGroup lastGroup;
    /**
     * Fixed 8x8 result of the replaced renderer, so assertSame on the preview's bitmap proves the
     * preview shows the rendered output rather than the input photo.
     */
    private final Bitmap rendered = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);

    @Before
    public void startEditor() {
        // These statics outlive a single activity, so they are reset to -1 before each test;
        // otherwise a choice made in an earlier test would carry into the next editor.
        MainActivity.selectedFilterIndex = -1;
        MainActivity.selectedLeakIndex = -1;
        // Reports OpenGL ES 2.0 support (major version in the upper 16 bits), which GPUImage
        // checks when it is constructed.
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gles2);
        // Set before the activity is built, so the editor created next finds a 100x100 photo in
        // this shared static.
        SecondSplashActivity.photoBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Stands for the device's GPU: records the filter and hands back a known bitmap.
        activity.gpuImage = new GPUImage(activity) {
            @Override
            public void setFilter(GPUImageFilter filter) {
                lastGroup = (FilterGroup) filter;
            }

            @Override
            public Bitmap getBitmapWithFilterApplied() {
                return rendered;
            }
        };
        // Runs whatever setup left posted on the main looper before the test body starts.
        idle();
    }

    /**
     * The paused main looper runs nothing by itself; this runs every task already due without
     * moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a down and an up 50 ms apart at the middle of the child, with y fixed at 5, so the
     * list's own touch handling picks the item; for a child with left 100 and width 80 the tap
     * lands at x 140. The list must already be laid out, or getChildAt returns null.
     */
    private static void tap(HorizontalListView list, int position) {
        View item = list.getChildAt(position);
        float x = item.getLeft() + item.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 5, 0));
        idle();
    }

    /**
     * Reads the private intensity field by reflection to check the blend strength the activity
     * set; getFloat throws if the argument is not a BlendFilter.
     */
    private static float intensityOf(GPUImageFilter blend) throws Exception {
        Field intensity = BlendFilter.class.getDeclaredField("intensity");
        intensity.setAccessible(true);
        return intensity.getFloat(blend);
    }

    @Test
    public void pickingAFilterBlendsItAtTheSavedIntensityAndBackCommitsTheBar() throws Exception {
        // Item 1 is a real filter: the first tap must give a single blend stage at full strength
        // 1.0, show the rendered bitmap and put the intensity panel in place of the list.
        tap(activity.filterList, 1);

        List<GPUImageFilter> stages = lastGroup.getMergedFilters();
        assertEquals(1, stages.size());
        assertEquals(1f, intensityOf((BlendFilter) stages.get(0)), 0f);
        assertSame(rendered, ((BitmapDrawable) activity.previewImage.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, activity.intensityPanel.getVisibility());
        assertEquals(View.GONE, activity.filterList.getVisibility());

        // Back commits the bar: progress 40 must come out as intensity 0.4 in the last group
        // applied, and the tapped item stays marked red while item 0 is transparent.
        activity.intensitySeekBar.setProgress(40);
        activity.onBackPressed();
        idle();

        assertEquals(0.4f, intensityOf(lastGroup.getMergedFilters().get(0)), 1e-6f);
        assertEquals(View.GONE, activity.intensityPanel.getVisibility());
        assertEquals(View.VISIBLE, activity.filterList.getVisibility());
        int red = activity.getResources().getColor(R.color.red);
        assertEquals(red, ((ColorDrawable) activity.filterList.getChildAt(1).getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) activity.filterList.getChildAt(0).getBackground()).getColor());
    }

    @Test
    public void noneGivesAPassThroughStageAndAFilterWithALeakGiveTwoStagesInOrder() {
        // Item 0 gives one stage of exactly the base GPUImageFilter class, so a subclass would
        // fail the class check.
        tap(activity.filterList, 0);
        assertEquals(1, lastGroup.getMergedFilters().size());
        assertEquals(GPUImageFilter.class, lastGroup.getMergedFilters().get(0).getClass());

        // Back closes the intensity panel from the first tap so the list takes the next tap; a
        // filter plus a leak must then give the blend first and the overlay second.
        activity.onBackPressed();
        idle();
        tap(activity.filterList, 2);
        activity.effectsButton.performClick();
        idle();
        tap(activity.leakList, 1);

        List<GPUImageFilter> stages = lastGroup.getMergedFilters();
        assertEquals(2, stages.size());
        assertTrue(stages.get(0) instanceof BlendFilter);
        assertTrue(stages.get(1) instanceof OverlayFilter);
    }

    @Test
    public void movingTheBrightnessBarPutsAColourFilterOnThePreview() {
        // In the 4x5 ColorMatrix array, index 4 is the constant added to red, so brightness 50
        // must appear there unchanged.
        activity.brightnessBar.setProgress(50);

        assertEquals(50f, previewMatrix()[4], 0f);
    }

    /**
     * Reads back the preview's current colour matrix; the cast fails if the preview has no
     * ColorMatrixColorFilter.
     */
    private float[] previewMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) activity.previewImage.getColorFilter()).getColorMatrix(matrix);
        return matrix.getArray();
    }

    /**
     * Builds the matrix that the app's own ColorMatrixFilters gives for brightness, contrast,
     * saturation and hue in that order, so tests compare against it rather than hand-worked
     * numbers.
     */
    private static float[] expectedMatrix(int brightness, int contrast, int saturation, int hue) {
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) ColorMatrixFilters.createColorFilter(brightness, contrast, saturation, hue))
                .getColorMatrix(matrix);
        return matrix.getArray();
    }

    @Test
    public void eachAdjustBarDrivesItsOwnAdjustment() {
        // Bars not moved count as 0: saturation 30 and warmth 40 must equal the matrix for (0, 0,
        // 30, 40), so warmth feeds the hue argument. Moving contrast to 20 afterwards keeps both
        // earlier values, so each bar changes only its own setting.
        activity.saturationBar.setProgress(30);
        activity.warmthBar.setProgress(40);
        assertArrayEquals(expectedMatrix(0, 0, 30, 40), previewMatrix(), 1e-4f);

        activity.contrastBar.setProgress(20);
        assertArrayEquals(expectedMatrix(0, 20, 30, 40), previewMatrix(), 1e-4f);
    }

    /** Stands for the device's GPU in a GPUImage that the activity makes itself. */
    @Implements(GPUImage.class)
    public static class ShadowRenderer {
        /**
         * 4x4, so it cannot be mistaken for the 8x8 rendered bitmap.
         */
        static final Bitmap FRAMED = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

        @Implementation
        public Bitmap getBitmapWithFilterApplied() {
            return FRAMED;
        }
    }

    /**
     * The shadow takes effect only when the GPUImage package is instrumented, hence
     * instrumentedPackages.
     */
    @Test
    @Config(shadows = ShadowRenderer.class, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
    public void aPhotoPickedInTheEditorIsShownFramed() {
        // No file is written: the width and height hint makes Robolectric's bitmap decoding return
        // a 30x20 bitmap for this URI. After request code 111 with RESULT_OK, the preview must
        // show FRAMED itself.
        Uri picked = Uri.fromFile(new File(activity.getCacheDir(), "picked.png"));
        ShadowBitmapFactory.provideWidthAndHeightHints(picked, 30, 20);
        activity.onActivityResult(111, Activity.RESULT_OK, new Intent().setData(picked));

        assertSame(ShadowRenderer.FRAMED, ((BitmapDrawable) activity.previewImage.getDrawable()).getBitmap());
    }

    @Test
    public void eachTabShowsItsOnePanelAndMarksItsButton() {
        // tabs[i] and panels[i] pair by index.
        int[] tabs = {R.id.imageView3, R.id.imageView4, R.id.imageView5, R.id.imageView6, R.id.imageView7, R.id.imageView8};
        int[] panels = {R.id.linearLayout3, R.id.adjust, R.id.liner_panel_txt, R.id.liner_panel_text,
                R.id.liner_panel_sticker, R.id.liner_panel_color};
        // Clicking from the last tab backwards means the first click is not on the first tab, so
        // each click must show its own panel and hide the one before. After every click exactly
        // one panel is visible and only its tab carries a red SRC_ATOP tint; the rest are dark
        // grey.
        for (int i = tabs.length - 1; i >= 0; i--) {
            activity.findViewById(tabs[i]).performClick();
            for (int j = 0; j < tabs.length; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, activity.findViewById(panels[j]).getVisibility());
                int colour = activity.getResources().getColor(i == j ? R.color.red : R.color.dark_gray);
                assertEquals(new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_ATOP),
                        ((ImageView) activity.findViewById(tabs[j])).getColorFilter());
            }
        }
    }

    @Test
    public void nextHandsThePreviewSnapshotToTheFrameEditor() {
        // Next must start FrameEditor and overwrite the shared photoBitmap with a snapshot sized
        // like the preview view.
        activity.findViewById(R.id.imageViewNext).performClick();

        assertEquals(FrameEditor.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Bitmap snapshot = SecondSplashActivity.photoBitmap;
        assertEquals(activity.previewImage.getWidth(), snapshot.getWidth());
        assertEquals(activity.previewImage.getHeight(), snapshot.getHeight());
    }

    @Test
    public void downloadWritesThePreviewAsAJpegAndSaysWhere() throws Exception {
        activity.downloadButton.performClick();

        // inJustDecodeBounds fills outWidth from the saved file without decoding its pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(FrameEditor.savedImagePath, options);
        byte[] jpeg = Files.readAllBytes(new File(FrameEditor.savedImagePath).toPath());
        // The first two bytes 0xFF 0xD8 are the JPEG start-of-image marker, which proves the
        // format regardless of the file's name.
        assertEquals(0xFFD8, ((jpeg[0] & 0xFF) << 8) | (jpeg[1] & 0xFF));
        assertEquals(activity.previewImage.getWidth(), options.outWidth);
        // The toast must name the saved path.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(FrameEditor.savedImagePath));
    }

    @Test
    public void shareSavesThePreviewAndOpensTheShareScreen() {
        // Share must both start ShareActivity and leave a file at savedImagePath.
        activity.shareButton.performClick();

        assertEquals(ShareActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new File(FrameEditor.savedImagePath).isFile());
    }
}
