/*
 * Robolectric tests for the share screen, which shows the photo at FrameEditor.savedImagePath and
 * sends it to other apps. Before each test, savePhoto writes a 30x20 PNG under external storage,
 * points savedImagePath at it and gets the content URI that share intents must carry. install
 * registers apps in the shadow package manager so a test controls which targets exist. click
 * presses a button and pops the intent it started, and assertSends checks action, target package
 * and stream. The rating tests advance the paused main looper by set amounts and read the isRated
 * flag from default shared preferences.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import javax.imageio.ImageIO;

import tool.video.independencedayphotoframe.FrameEditor;
import tool.video.independencedayphotoframe.R;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /**
     * Content URI for the saved photo; share intents must carry exactly this in EXTRA_STREAM.
     */
    private Uri photoUri;

    @Before
    public void savePhoto() throws Exception {
        // FileProvider keeps its roots in a static map, which outlives each test's storage folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private, so it must be made accessible before the static map can be read
        // and cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The photo goes in a folder under external storage named by that string resource;
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured roots.
        File dir = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(2131623978));
        dir.mkdirs();
        File photo = new File(dir, "saved.png");
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", photo);
        // ShareActivity is started only after this is set, so it finds this photo through the
        // shared static.
        FrameEditor.savedImagePath = photo.getAbsolutePath();
        // The authority must match a provider the app declares, or getUriForFile fails.
        photoUri = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(),
                "tool.video.independencedayphotoframe.provider", photo);
    }

    /**
     * Runs the activity through create, start, resume and visible.
     */
    private static ShareActivity start() {
        return Robolectric.buildActivity(ShareActivity.class).setup().get();
    }

    /** Installs an app whose launcher activity also takes shared images. */
    private static void install(String pkg, String activity) throws Exception {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName component = new ComponentName(pkg, activity);
        pm.addActivityIfNotPresent(component);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(component, launcher);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("image/*");
        pm.addIntentFilterForActivity(component, send);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive clicks each see only
     * their own intent; it returns null when the click started nothing.
     */
    private static Intent click(ShareActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A targeted send may name only a package or a full component; in both cases the package must
     * match and the stream must be the saved photo's URI.
     */
    private void assertSends(Intent intent, String pkg) {
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals(pkg, intent.getPackage() != null ? intent.getPackage() : intent.getComponent().getPackageName());
        assertEquals(photoUri, intent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Default shared preferences, where the isRated flag is kept.
     */
    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsTheSavedPhoto() {
        // Intrinsic width 30 shows that the preview was loaded from the saved 30x20 file.
        ImageView preview = start().findViewById(R.id.iv_select_gallery);
        assertEquals(30, preview.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void sharesTheFileToInstalledAppsAndToAChooser() throws Exception {
        // With all four target apps installed, the first button wraps a targeted send in a chooser
        // and the second sends to the exact installed component. The next two send straight to
        // their packages, and other offers a chooser whose send names no package.
        install("com.facebook.katana", "com.facebook.composer.ShareActivity");
        install("com.twitter.android", "com.twitter.composer.ComposerShareActivity");
        install("com.instagram.android", "com.instagram.share.ShareHandlerActivity");
        install("com.whatsapp", "com.whatsapp.ContactPicker");
        ShareActivity activity = start();

        Intent facebook = click(activity, R.id.fb_share);
        assertEquals(Intent.ACTION_CHOOSER, facebook.getAction());
        assertSends(facebook.getParcelableExtra(Intent.EXTRA_INTENT), "com.facebook.katana");
        Intent twitter = click(activity, R.id.twitter_share);
        assertSends(twitter, "com.twitter.android");
        assertEquals("com.twitter.composer.ComposerShareActivity", twitter.getComponent().getClassName());
        assertSends(click(activity, R.id.insta_share), "com.instagram.android");
        assertSends(click(activity, R.id.wp_share), "com.whatsapp");

        Intent other = click(activity, R.id.other);
        assertEquals(Intent.ACTION_CHOOSER, other.getAction());
        Intent send = other.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(send.getPackage());
        assertEquals(photoUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void opensStorePagesForMissingAppsAndFallsBackToWhatsAppBusiness() throws Exception {
        // With no target app installed, each button opens the store page of its missing package
        // instead of sending.
        ShareActivity activity = start();
        assertEquals("market://details?id=com.facebook.katana", click(activity, R.id.fb_share).getDataString());
        assertEquals("market://details?id=com.twitter.android", click(activity, R.id.twitter_share).getDataString());
        assertEquals("market://details?id=com.instagram.android", click(activity, R.id.insta_share).getDataString());
        assertEquals("market://details?id=com.whatsapp", click(activity, R.id.wp_share).getDataString());

        // Installing only the business package of the fourth app is enough for its button to send
        // there instead of opening the store.
        install("com.whatsapp.w4b", "com.whatsapp.w4b.ContactPicker");
        assertSends(click(activity, R.id.wp_share), "com.whatsapp.w4b");
    }

    /**
     * Moves the paused main looper's clock forward by millis, running each task that falls due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void ratingDialogShowsHalfASecondAfterStartUntilRated() {
        // create runs on its own so the clock is read just before start and resume. With started
        // at 1000, the dialog must still be absent at 1499 and showing at 1500, half a second
        // later.
        ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class).create();
        long started = SystemClock.uptimeMillis();
        ShareActivity activity = controller.start().resume().visible().get();
        idle(started + 499 - SystemClock.uptimeMillis());
        assertNull(activity.ratingDialog);
        idle(1);
        assertTrue(activity.ratingDialog.isShowing());

        // commit writes at once, so the next activity already sees isRated true and shows no
        // dialog even after a full second.
        preferences().edit().putBoolean("isRated", true).commit();
        activity = start();
        idle(1000);
        assertNull(activity.ratingDialog);
    }

    @Test
    public void rateStoresIsRatedAndOpensTheStoreWhileCancelOnlyCloses() {
        // Cancel must close the dialog, leave isRated false and start nothing. Because isRated
        // stays false, the second activity shows the dialog again, and Rate must store true, open
        // this app's store page and close the dialog.
        ShareActivity activity = start();
        idle(500);
        activity.ratingDialog.findViewById(R.id.ivCancel).performClick();
        assertFalse(activity.ratingDialog.isShowing());
        assertFalse(preferences().getBoolean("isRated", false));
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity = start();
        idle(500);
        activity.ratingDialog.findViewById(R.id.ivRate).performClick();
        assertTrue(preferences().getBoolean("isRated", false));
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.ratingDialog.isShowing());
    }

    @Test
    public void backOpensThePickerScreenWithClearTopAndFinishes() {
        ShareActivity activity = start();
        // The back arrow must return to the photo picker with FLAG_ACTIVITY_CLEAR_TOP set and
        // finish this screen.
        Intent back = click(activity, R.id.arrow_image);
        assertEquals(SecondSplashActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }
}
