/*
 * Robolectric tests for FrameEditor. Each test builds a new editor after a 100×100 blue photo is
 * placed in SecondSplashActivity.photoBitmap. Work posted to the main looper is drained with idle,
 * and Glide's frame load, which runs on its own threads, is polled through previewAsset. The tests
 * drive the editor through its package-visible views and fields: the frame and sticker lists,
 * save, the text dialog with its font, texture, shadow and colour controls, and cropToContent. The
 * helpers open the dialog, enter text and pick red, so a test can start from a known text state.
 */
package tool.video.independencedayphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.SeekBar;

import com.bumptech.glide.request.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;

import sticker.StickerView;
import tool.video.independencedayphotoframe.SplashExit.activities.SecondSplashActivity;
import tool.video.independencedayphotoframe.SplashExit.activities.ShareActivity;

@RunWith(RobolectricTestRunner.class)
public class FrameEditorTest {

    /**
     * Kept so that a test can check the editor shows this exact bitmap instance.
     */
    private Bitmap photo;
    private FrameEditor editor;

    @Before
    public void openEditor() {
        photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // Set before the activity is built, so the editor finds the photo when it is created.
        SecondSplashActivity.photoBitmap = photo;
        editor = Robolectric.buildActivity(FrameEditor.class).setup().get();
        // Drains work posted during setup, so every test starts with an empty queue.
        idle();
    }

    private static void idle() {
        // Runs the tasks due now on the paused main looper; it does not move the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The asset Glide's finished request put in the preview, waiting for its threads. */
    private String previewAsset() throws InterruptedException {
        // Up to 300 rounds with a 10 ms sleep give Glide's threads about 3 s; after that the
        // method returns null.
        for (int i = 0; i < 300; i++) {
            idle();
            // Glide stores its request as a view tag under this id; a result counts only once the
            // request is complete and a BitmapDrawable is in the view.
            Request request = (Request) editor.framePreview.getTag(R.id.glide_custom_view_target_tag);
            if (request != null && request.isComplete()
                    && editor.framePreview.getDrawable() instanceof BitmapDrawable) {
                String model = request.toString();
                // The model is the text between "[model=" and the next ", "; 7 is the length of
                // "[model=".
                return model.substring(model.indexOf("[model=") + 7, model.indexOf(", "));
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void showsThePhotoAndATappedFrameMarkedInThePreview() throws Exception {
        // The source view must hold the same instance set in openEditor, not a copy.
        assertSame(photo, ((BitmapDrawable) editor.sourcePhoto.getDrawable()).getBitmap());

        String asset = "file:///android_asset/frames/";
        // The first frame is loaded when the editor opens, before any tap.
        assertEquals(asset + editor.frameNames.get(0), previewAsset());
        // A null view is allowed here, because only the position and id reach the click listener.
        editor.framesList.performItemClick(null, 1, 1);
        assertEquals(asset + editor.frameNames.get(1), previewAsset());
        ListAdapter frames = editor.framesList.getAdapter();
        // Newly built rows from the adapter show which frame it marks as chosen.
        assertTrue(frames.getView(1, null, editor.framesList).isSelected());
        assertFalse(frames.getView(0, null, editor.framesList).isSelected());
    }

    private static MotionEvent down(float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer down event at (x, y) in the receiving view's coordinates, with meta
        // state 0.
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    }

    @Test
    public void aTappedStickerIsAddedInEditAndItsDeleteMarkRemovesIt() {
        int before = editor.editorContainer.getChildCount();
        // The new sticker is added after the existing children, so it sits at index before.
        editor.stickersList.performItemClick(null, 0, 0);
        idle();
        View sticker = editor.editorContainer.getChildAt(before);
        assertTrue(sticker instanceof StickerView);
        assertSame(sticker, editor.selectedOverlay);
        assertTrue(editor.overlays.contains(sticker));

        // The 64 px sticker sits in the middle: a touch beside it passes through, and its delete
        // mark, on its first corner, removes it.
        float corner = (editor.editorContainer.getWidth() - 64) / 2f;
        // Point (2, 2) lies outside the centred sticker, so dispatch returns false and the touch
        // is left for the views beneath it.
        assertFalse(sticker.dispatchTouchEvent(down(2, 2)));
        // With a 400 px container, corner = (400 - 64) / 2 = 168, which is where the sticker's
        // first corner falls.
        assertTrue(sticker.dispatchTouchEvent(down(corner, corner)));
        // The delete takes the sticker out of both the container and the overlays list.
        assertEquals(before, editor.editorContainer.getChildCount());
        assertFalse(editor.overlays.contains(sticker));
    }

    @Test
    public void saveWritesTheContainerAsAJpegAndOpensShareOnIt() throws Exception {
        // Everything is checked straight after the click with no idle, so saving must finish
        // within the click.
        editor.findViewById(R.id.button_save).performClick();

        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        byte[] jpeg = Files.readAllBytes(Paths.get(FrameEditor.savedImagePath));
        // 0xFFD8 is the JPEG start-of-image marker; each byte is masked to unsigned before the two
        // are combined.
        assertEquals(0xFFD8, ((jpeg[0] & 0xFF) << 8) | (jpeg[1] & 0xFF));
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The saved image matches the container pixel for pixel in size, so the capture is not
        // scaled.
        assertEquals(editor.editorContainer.getWidth(), saved.getWidth());
        assertEquals(editor.editorContainer.getHeight(), saved.getHeight());
        // The media scanner is told the saved file's own path.
        Intent scan = shadowOf(editor.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(FrameEditor.savedImagePath, scan.getData().getPath());
    }

    @Test
    public void aFailedSaveOpensNoShareScreenAndKeepsThePath() throws Exception {
        // A plain file where the app's folder belongs makes the write fail.
        assertTrue(new File(Environment.getExternalStorageDirectory(), editor.getString(2131623978)).createNewFile());
        // Cleared first, so the check below shows that a failed save records no path.
        FrameEditor.savedImagePath = null;
        editor.findViewById(R.id.button_save).performClick();

        assertNull(shadowOf(editor).getNextStartedActivity());
        assertNull(FrameEditor.savedImagePath);
    }

    private void openTextDialog() {
        // The text tab opens the text dialog, and idle lets it finish showing.
        editor.findViewById(R.id.text_tab).performClick();
        idle();
    }

    private void enterText(String text) {
        openTextDialog();
        editor.textInput.setText(text);
        // deleteIcon is the dialog's confirm for typed text, and it checks that the text is not
        // empty.
        editor.deleteIcon.performClick();
        idle();
    }

    @Test
    public void textEntryRefusesEmptyTextAndTypedTextReachesThePreview() {
        openTextDialog();
        // While text is being entered, the confirm is visible and the bottom panel is hidden.
        assertTrue(editor.deleteIcon.isShown());
        assertFalse(editor.bottomPanel.isShown());
        editor.deleteIcon.performClick();
        // Empty text sets an error on the field and the dialog stays as it is.
        assertEquals("Please Enter Text", editor.textInput.getError().toString());

        editor.textInput.setText("Hello");
        editor.deleteIcon.performClick();
        // Confirmed text is copied to the preview text view and the bottom panel returns.
        assertEquals("Hello", editor.overlayText.getText().toString());
        assertTrue(editor.bottomPanel.isShown());

        // Edit text goes back to text entry, its confirm shown again.
        editor.fontIcon.performClick();
        assertTrue(editor.deleteIcon.isShown());
    }

    @Test
    public void fontTextureGradientShadowAndSizeStyleTheText() {
        enterText("Hello");
        // All 20 typefaces must differ; a duplicate would shrink the set below 20.
        assertEquals(20, new HashSet<>(editor.fontTypefaces).size());
        editor.fontList.performItemClick(null, 2, 2);
        assertSame(editor.fontTypefaces.get(2), editor.overlayText.getTypeface());

        // Texture 1 puts a BitmapShader on the text paint, and texture 0 removes any shader.
        editor.textureList.performItemClick(null, 1, 1);
        assertTrue(editor.overlayText.getPaint().getShader() instanceof BitmapShader);
        editor.textureList.performItemClick(null, 0, 0);
        assertNull(editor.overlayText.getPaint().getShader());
        // The texture icon sets a shader that is not a BitmapShader, such as a gradient.
        editor.textureIcon.performClick();
        Shader gradient = editor.overlayText.getPaint().getShader();
        assertNotNull(gradient);
        assertFalse(gradient instanceof BitmapShader);

        // Shadow progress 8 gives offsets of 8 and 8, blur progress 6 gives radius 6, and opacity
        // progress 40 gives a text size of 40 sp, as the checks below show.
        editor.shadowSeekBar.setProgress(8);
        editor.shadowBlurSeekBar.setProgress(6);
        editor.opacitySeekBar.setProgress(40);
        assertEquals(8f, editor.overlayText.getShadowDx(), 0);
        assertEquals(8f, editor.overlayText.getShadowDy(), 0);
        assertEquals(6f, editor.overlayText.getShadowRadius(), 0);
        // 40 sp is converted with the editor's own display metrics, so the check holds at any
        // density; 0.01 allows for float rounding.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40,
                editor.getResources().getDisplayMetrics());
        assertEquals(size, editor.overlayText.getTextSize(), 0.01f);
    }

    /** Opens a picker, which starts from white; full saturation makes it red, then OK. */
    private static void pickRed(View icon) {
        icon.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ArrayList<View> found = new ArrayList<>();
        // The saturation slider is found through its content description.
        picker.getWindow().getDecorView().findViewsWithText(found, "Saturation",
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ((SeekBar) found.get(0)).setProgress(100);
        // OK applies the chosen colour, and idle lets any posted updates run.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void eachColourPickerWantsTextThenAppliesItsColour() {
        openTextDialog();
        // With no text entered, the background and text-colour pickers both refuse with a toast.
        editor.alignLeftIcon.performClick();
        assertEquals("Please Insert Text First.", ShadowToast.getTextOfLatestToast());
        // Reset so that the second check reads a new toast and not the first one.
        ShadowToast.reset();
        editor.alignCenterIcon.performClick();
        assertEquals("Please Insert Text First.", ShadowToast.getTextOfLatestToast());
        // Closed so that enterText can open the dialog again from the start.
        editor.editDialog.dismiss();

        enterText("Hello");
        // alignLeftIcon colours the text background, alignCenterIcon the text itself, and
        // colorIcon the shadow.
        pickRed(editor.alignLeftIcon);
        assertEquals(Color.RED, ((ColorDrawable) editor.overlayText.getBackground()).getColor());
        pickRed(editor.alignCenterIcon);
        assertEquals(Color.RED, editor.overlayText.getCurrentTextColor());
        pickRed(editor.colorIcon);
        assertEquals(Color.RED, editor.overlayText.getShadowColor());
    }

    @Test
    public void cancelClosesAndConfirmAddsTheStyledTextAsASticker() {
        openTextDialog();
        // Cancel closes the dialog without adding anything.
        editor.cancelTextView.performClick();
        assertFalse(editor.editDialog.isShowing());

        enterText("Hello");
        // LEGACY graphics draws no text but fills rectangles: a red one 4 px inside the text's
        // bounds stands for the text, so the capture must be cropped to it.
        editor.overlayText.setBackground(new InsetDrawable(new ColorDrawable(Color.RED), 4));
        int before = editor.editorContainer.getChildCount();
        // Confirm draws the styled text into overlayBitmap, crops it to its visible pixels and
        // adds it to the container as the selected sticker.
        editor.confirmButton.performClick();
        idle();
        assertFalse(editor.editDialog.isShowing());
        assertEquals(before + 1, editor.editorContainer.getChildCount());
        assertSame(editor.editorContainer.getChildAt(before), editor.selectedOverlay);
        // The sticker is that rectangle alone.
        assertEquals(editor.overlayText.getWidth() - 8, editor.overlayBitmap.getWidth());
        assertEquals(editor.overlayText.getHeight() - 8, editor.overlayBitmap.getHeight());
        assertEquals(Color.RED, editor.overlayBitmap.getPixel(0, 0));
    }

    @Test
    public void cropToContentKeepsTheBoundsOfThePixelsWithAlpha() {
        Bitmap src = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // A fully transparent bitmap has no content, so the result is null.
        assertNull(editor.cropToContent(src));
        src.setPixel(2, 3, Color.RED);
        // Alpha 1 on black still counts, because any alpha above 0 is content.
        src.setPixel(5, 7, 0x01000000);
        Bitmap crop = editor.cropToContent(src);
        // Content spans x 2 to 5 and y 3 to 7, so the width is 5 - 2 + 1 = 4 and the height is 7 -
        // 3 + 1 = 5, with (2, 3) becoming (0, 0).
        assertEquals(4, crop.getWidth());
        assertEquals(5, crop.getHeight());
        assertEquals(Color.RED, crop.getPixel(0, 0));
    }
}
