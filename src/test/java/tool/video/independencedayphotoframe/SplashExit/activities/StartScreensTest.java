/*
 * Robolectric tests for the start menu, the exit confirmation, the photo picker and the
 * saved-photo list. Each test builds its activity and checks the intent it started, the result it
 * returned or the views it shows. assertStarted pops the next started intent, so two calls in a
 * row check two separate starts.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import tool.video.independencedayphotoframe.MainActivity;
import tool.video.independencedayphotoframe.R;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    private static void assertStarted(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Writes a 30x20 JPEG with desktop ImageIO, which runs on the test JVM, so the list has real
     * files to find.
     */
    private static void writeJpeg(File file) throws IOException {
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "jpg", file);
    }

    @Test
    public void startAndMyCreationOpenTheirScreens() {
        FirstSplashActivity start = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
        start.findViewById(R.id.btn_start).performClick();
        assertStarted(start, SecondSplashActivity.class);
        start.findViewById(R.id.btn_my_creation).performClick();
        assertStarted(start, MyCreationActivity.class);
    }

    @Test
    public void backAsksExitActivityAndOnlyItsOkClosesTheStartScreen() {
        FirstSplashActivity start = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
        // Back does not finish at once: it starts ExitActivity for a result, and only RESULT_OK
        // finishes the start screen, while RESULT_CANCELED leaves it running.
        start.onBackPressed();
        Intent exit = shadowOf(start).getNextStartedActivityForResult().intent;
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());

        shadowOf(start).receiveResult(exit, Activity.RESULT_CANCELED, null);
        assertFalse(start.isFinishing());
        shadowOf(start).receiveResult(exit, Activity.RESULT_OK, null);
        assertTrue(start.isFinishing());
    }

    @Test
    public void exitDialogEatsBackAndExitFinishesWithOk() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // A full back press, down then up, reaches the dialog's key handling; the dialog must stay
        // showing and the activity must not finish.
        exit.exitDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        exit.exitDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(exit.exitDialog.isShowing());
        assertFalse(exit.isFinishing());

        // The exit button must close the dialog, set RESULT_OK and finish, which is the result the
        // start screen waits for.
        exit.exitDialog.findViewById(R.id.btn_exit).performClick();
        assertFalse(exit.exitDialog.isShowing());
        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void pickedImageBecomesPhotoBitmapAndOpensTheEditor() {
        // Cleared first, so a null after cancel proves that cancel leaves the shared photo
        // untouched.
        SecondSplashActivity.photoBitmap = null;
        SecondSplashActivity picker = Robolectric.buildActivity(SecondSplashActivity.class).setup().get();
        picker.findViewById(R.id.btn_gallery).performClick();
        Intent pick = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        shadowOf(picker).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(SecondSplashActivity.photoBitmap);
        assertNull(shadowOf(picker).getNextStartedActivity());

        // Robolectric's MediaStore.Images.Media.getBitmap reads no file: it sizes the bitmap by
        // the hint given for the URI.
        Uri picked = Uri.fromFile(new File(picker.getCacheDir(), "picked.png"));
        ShadowBitmapFactory.provideWidthAndHeightHints(picked, 30, 20);
        // A 30x20 pick must land in photoBitmap at that size, and the editor is started after it.
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(30, SecondSplashActivity.photoBitmap.getWidth());
        assertEquals(20, SecondSplashActivity.photoBitmap.getHeight());
        assertStarted(picker, MainActivity.class);
    }

    @Test
    public void failedNativeAdHidesTheCardAndShowsThePlaceholder() {
        // No native ad ever loads here, since every load ends in NO_FILL, so after setup the ad
        // card must be hidden and placeholderView shown.
        SecondSplashActivity picker = Robolectric.buildActivity(SecondSplashActivity.class).setup().get();
        assertEquals(View.GONE, picker.findViewById(R.id.rl_exitfull_adshow).getVisibility());
        assertEquals(View.VISIBLE, picker.placeholderView.getVisibility());
    }

    @Test
    public void myCreationListsSavedPhotosNewestFirst() throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(2131623978));
        // mkdirs returning true shows the folder did not exist before, so the first list is empty
        // because nothing is there.
        assertTrue(dir.mkdirs());
        GridView grid = Robolectric.buildActivity(MyCreationActivity.class).setup().get().findViewById(R.id.grid_creations);
        assertEquals(0, grid.getAdapter().getCount());

        File older = new File(dir, "older.jpg");
        File newer = new File(dir, "newer.jpg");
        // newer is written first but gets the later time, so the order can only come from
        // last-modified time: 2,000,000 ms before 1,000,000 ms. The second activity is built after
        // both files exist, and its items must equal the File objects themselves.
        writeJpeg(newer);
        writeJpeg(older);
        assertTrue(older.setLastModified(1_000_000L) && newer.setLastModified(2_000_000L));
        grid = Robolectric.buildActivity(MyCreationActivity.class).setup().get().findViewById(R.id.grid_creations);
        ListAdapter photos = grid.getAdapter();
        assertEquals(2, photos.getCount());
        assertEquals(newer, photos.getItem(0));
        assertEquals(older, photos.getItem(1));
    }
}
