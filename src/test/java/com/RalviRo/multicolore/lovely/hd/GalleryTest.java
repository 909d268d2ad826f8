/*
 * Drives palanisami through Robolectric with native graphics, so that wallpapers can be compared
 * by their pixel colours. Helpers launch the activity, select a thumbnail, open its
 * SharedPreferences file and poll the main looper until background work lands, such as a preview
 * decode or a Firebase read. Each test then checks what a button leaves behind: the system
 * wallpaper, a file in Downloads with its MediaStore row, a share chooser, counters and messages
 * in preferences, and the shami activity started next. The remote config test writes an AppConfig
 * to a Realtime Database node before launch. The last test steers the "venice" view count to check
 * the gallery's ad rule.
 */
package com.RalviRo.multicolore.lovely.hd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /**
     * Both storage permissions, granted up front by tests that must save without going through the
     * permission prompt.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Polls up to 500 times, sleeping 10 ms and running pending main-looper tasks each round. Work
     * posted from background threads gets about five seconds to land, and the final assertion
     * fails the test if the condition never became true.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    static palanisami launch() {
        return Robolectric.buildActivity(palanisami.class).setup().get();
    }

    static SharedPreferences prefs(android.content.Context context) {
        // Mode 0 is MODE_PRIVATE. The file name comes from R.string.trademarks, the same file
        // whose values the app's settings are checked in.
        return context.getSharedPreferences(context.getString(R.string.trademarks), 0);
    }

    /**
     * Samples only the centre pixel, which is enough to tell two images apart when their centres
     * differ in colour.
     */
    static int colour(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static int colourOf(int drawableId) {
        return colour(BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawableId));
    }

    /**
     * The raw bytes of a resource, used to check that a saved file is a byte-for-byte copy rather
     * than a re-encoded bitmap.
     */
    static byte[] bytesOf(int rawId) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(rawId)) {
            return in.readAllBytes();
        }
    }

    /**
     * The path a save is expected to use: the public Downloads folder, then the R.string.circuit
     * text, an underscore, the drawable's name and ".jpg". Position 2, for example, gives the
     * circuit text followed by "_wallpaper_3.jpg".
     */
    static File downloaded(palanisami activity, String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                activity.getString(R.string.circuit) + "_" + name + ".jpg");
    }

    static palanisami select(palanisami activity, int position) throws InterruptedException {
        Gallery gallery = activity.findViewById(R.id.achieves);
        // Idling the main looper afterwards runs the work the selection posted before the test
        // goes on.
        gallery.setSelection(position);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Reads one Realtime Database node once. The one-element array lets the anonymous listener
     * hand the snapshot back, and idleUntil waits for it. onCancelled is empty, so a failed read
     * surfaces as an idleUntil assertion failure.
     */
    static DataSnapshot readNode(String path) throws InterruptedException {
        DataSnapshot[] read = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idleUntil(() -> read[0] != null);
        return read[0];
    }

    @Test
    public void launchFillsGalleryAndSeedsBundledConfig() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Built with the launcher intent, so the activity sees the same intent as a start from the
        // home screen.
        palanisami activity = (palanisami) Robolectric.buildActivity(palanisami.class, launcher).setup().get();

        Gallery gallery = activity.findViewById(R.id.achieves);
        // One thumbnail is expected for each entry of R.array.debuginfo.
        assertEquals(context.getResources().getStringArray(R.array.debuginfo).length, gallery.getAdapter().getCount());
        SharedPreferences prefs = prefs(activity);
        // With no remote config stored, each setting is seeded from its bundled string resource,
        // and the numeric ones are parsed as longs.
        assertEquals(context.getString(R.string.control), prefs.getString("shakti", null));
        assertEquals(context.getString(R.string.careful), prefs.getString("cavity", null));
        assertEquals(Long.parseLong(context.getString(R.string.dorado)), prefs.getLong("does", -1));
        assertEquals(Long.parseLong(context.getString(R.string.katran)), prefs.getLong("venice", -1));
        assertEquals(context.getString(R.string.migrants), prefs.getString("bouquet", null));
        // These counters are expected to start at zero on the first launch.
        for (String counter : new String[] {"allison", "coats", "star", "revealed", "john"}) {
            assertEquals(counter, 0, prefs.getLong(counter, -1));
        }
    }

    @Test
    public void selectingThumbnailsPreviewsTheirWallpapers() throws Exception {
        palanisami activity = launch();
        ImageView preview = activity.findViewById(R.id.steps);
        String[] walls = activity.getResources().getStringArray(R.array.tries);
        // Runs from the last position down, so consecutive selections always differ.
        for (int position = walls.length - 1; position >= 0; position--) {
            // The drawable name for each position comes from R.array.tries and is resolved with
            // getIdentifier, so the expected colour follows the array's order.
            int expected = colourOf(activity.getResources().getIdentifier(walls[position], "drawable", activity.getPackageName()));
            select(activity, position);
            // The preview is filled asynchronously, so the test waits until a bitmap with the
            // expected centre colour appears.
            idleUntil(() -> preview.getDrawable() != null
                    && colour(((BitmapDrawable) preview.getDrawable()).getBitmap()) == expected);
        }
    }

    @Test
    public void setButtonSetsWallpaperAndOpensRatePrompt() throws Exception {
        // Position 1 is expected to use wallpaper_2, the drawable the wallpaper check compares
        // with.
        palanisami activity = select(launch(), 1);
        activity.findViewById(R.id.designate).performClick();

        // Robolectric's WallpaperManager shadow keeps the bitmap that was set for the system flag.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(colourOf(R.drawable.wallpaper_2), colour(wallpaper));
        SharedPreferences prefs = prefs(activity);
        // The prompt's message is handed over in preferences under "examines". After one set,
        // "star" and "exemplary" each go from 0 to 1.
        assertEquals("Your wallpaper is set successfully.", prefs.getString("examines", null));
        assertEquals(1, prefs.getLong("star", 0));
        assertEquals(1, prefs.getLong("exemplary", 0));
        assertEquals(shami.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveCopiesWallpaperBytesToDownloads() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        palanisami activity = select(launch(), 2);
        File saved = downloaded(activity, "wallpaper_3");

        // Twice, so that a second save replaces the first copy instead of adding to it.
        activity.findViewById(R.id.additions).performClick();
        activity.findViewById(R.id.additions).performClick();

        assertArrayEquals(bytesOf(R.drawable.wallpaper_3), Files.readAllBytes(saved.toPath()));
        // Only the first insert is checked. It must register the saved file's absolute path with
        // MediaStore's external images table.
        ShadowContentResolver.InsertStatement registered = shadowOf(activity.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, registered.getUri());
        assertEquals(saved.getAbsolutePath(), registered.getContentValues().getAsString(MediaStore.Images.Media.DATA));
        SharedPreferences prefs = prefs(activity);
        // After two saves, both "revealed" and "formulate" read 2, so each save adds one to both.
        assertEquals("Your wallpaper is downloaded as Download/" + activity.getString(R.string.circuit) + "_wallpaper_3.jpg",
                prefs.getString("examines", null));
        assertEquals(2, prefs.getLong("revealed", 0));
        assertEquals(2, prefs.getLong("formulate", 0));
        assertEquals(shami.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveThatCannotWriteIsNotReportedAsDone() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        palanisami activity = select(launch(), 0);
        // A folder in the file's place makes the copy throw.
        assertTrue(downloaded(activity, "wallpaper_1").mkdirs());

        activity.findViewById(R.id.additions).performClick();

        // A failed copy must leave the save counter at 0 and start no prompt.
        assertEquals(0, prefs(activity).getLong("revealed", 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void saveWithoutPermissionAsksAndSavesOnlyOnceGranted() throws Exception {
        palanisami activity = select(launch(), 0);
        File saved = downloaded(activity, "wallpaper_1");
        activity.findViewById(R.id.additions).performClick();

        // With no permissions granted, the click requests them. The request code and the names
        // from this request are replayed below.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // A denial leaves no file. The only started activity is the permission-request intent, so
        // nothing else, such as the prompt, was opened.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertFalse(saved.exists());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Answering the same request code with grants completes the pending save.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertArrayEquals(bytesOf(R.drawable.wallpaper_1), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void shareSendsPngThroughFileProvider() throws Exception {
        palanisami activity = select(launch(), 1);
        activity.findViewById(R.id.vrajesh).performClick();
        // Share also asks for permission first. Its request intent is consumed here, so the next
        // started activity is the chooser.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The content URI's authority is expected to be the package name.
        assertEquals("com.RalviRo.multicolore.lovely.hd", uri.getAuthority());
        assertEquals("image/png", send.getType());
        // The shared image is expected as a PNG at images/image.png under the cache directory.
        File shared = new File(activity.getCacheDir(), "images/image.png");
        assertEquals(colourOf(R.drawable.wallpaper_2), colour(BitmapFactory.decodeStream(new FileInputStream(shared))));
    }

    @Test
    public void remoteConfigOverridesStoredConfigOrIsWrittenWhenMissing() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The node name is "VC" followed by the preferences file name.
        String node = "VC" + context.getString(R.string.trademarks);
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference(node);

        // The checks below map AdConfig fields to preference keys: rarely to "shakti", crush to
        // "does", stakes to "venice", death to "charged" and them to "bouquet".
        AppConfig remote = new AppConfig();
        remote.rarely = "Facebook";
        remote.ompati = "placement";
        remote.cognition = 100;
        remote.crush = 5;
        remote.stakes = 7;
        remote.death = 4;
        remote.them = "10,20";
        reference.setValue(remote);
        palanisami activity = launch();
        SharedPreferences prefs = prefs(activity);
        assertEquals("Facebook", prefs.getString("shakti", null));
        assertEquals(5, prefs.getLong("does", 0));
        assertEquals(7, prefs.getLong("venice", 0));
        assertEquals(4, prefs.getLong("charged", 0));
        assertEquals("10,20", prefs.getString("bouquet", null));
        // With cognition 100, an ad is expected to be loaded by the end of launch.
        assertTrue(bald.isAdLoaded());

        // A draw in 1..100 is always above a cognition of 0: the ads are turned off.
        remote.cognition = 0;
        reference.setValue(remote);
        prefs = prefs(launch());
        // With ads turned off, both "does" and "charged" read 0.
        assertEquals(0, prefs.getLong("does", -1));
        assertEquals(0, prefs.getLong("charged", -1));

        // With the node deleted, the next launch is expected to write the bundled defaults back,
        // which readNode then reads.
        reference.setValue(null);
        launch();
        AppConfig written = readNode(node).getValue(AppConfig.class);
        assertNotNull(written);
        assertEquals(context.getString(R.string.control), written.rarely);
        assertEquals(context.getString(R.string.migrants), written.them);
        // The default for cognition comes from R.string.naajy.
        assertEquals(Long.parseLong(context.getString(R.string.naajy)), written.cognition);
    }

    /** Brings the next getView call to the "venice" count and makes it; true when the ad's waiting screen opened. */
    static boolean galleryAdAfterNextView(palanisami activity) {
        // viewCount is read from the activity itself, so the helper still works however many views
        // the earlier steps made.
        prefs(activity).edit().putLong("venice", activity.viewCount + 1).apply();
        Gallery gallery = activity.findViewById(R.id.achieves);
        gallery.getAdapter().getView(0, null, gallery);
        // A null result means the rule held the ad back. Otherwise the started screen must be
        // grinding, with the first comma-separated number of "bouquet" as its delay.
        ShadowActivity.IntentForResult wait = shadowOf(activity).getNextStartedActivityForResult();
        if (wait == null) {
            return false;
        }
        assertEquals(grinding.class.getName(), wait.intent.getComponent().getClassName());
        assertEquals(Long.parseLong(prefs(activity).getString("bouquet", "").split(",")[0]), wait.intent.getLongExtra("cleanup", 0));
        return true;
    }

    @Test
    public void galleryShowsAdEveryVeniceViewsWhileItsRuleHolds() throws Exception {
        ActivityController<palanisami> controller = Robolectric.buildActivity(palanisami.class).setup();
        palanisami activity = controller.get();
        SharedPreferences prefs = prefs(activity);
        long does = prefs.getLong("does", 0);

        // "behavioral" set to 1 blocks the ad. With it cleared and "allison" at "does", there is
        // still none. After resetLoadCount and "coats" set to 1 there is still none, until a pause
        // and resume. Then the ad shows and "allison" goes from "does" to "does" plus one.
        prefs.edit().putLong("behavioral", 1).apply();
        assertFalse(galleryAdAfterNextView(activity));
        prefs.edit().putLong("behavioral", 0).putLong("allison", does).apply();
        assertFalse(galleryAdAfterNextView(activity));
        bald.resetLoadCount();
        prefs.edit().putLong("coats", 1).apply();
        assertFalse(galleryAdAfterNextView(activity));
        controller.pause().resume();
        assertTrue(galleryAdAfterNextView(activity));
        assertEquals(does + 1, prefs.getLong("allison", 0));

        // Until the next resume, no other ad shows and selections load no preview.
        ImageView preview = activity.findViewById(R.id.steps);
        android.graphics.drawable.Drawable shown = preview.getDrawable();
        select(activity, 2);
        // The sleep and idle give a preview load time to run, so an unchanged drawable means none
        // was started.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertSame(shown, preview.getDrawable());
        assertFalse(galleryAdAfterNextView(activity));
        // A resume lifts that hold, and the next view shows an ad again.
        controller.pause().resume();
        assertTrue(galleryAdAfterNextView(activity));

        // Three AdMob clicks reach the daily limit, so even after a resume the gallery shows no
        // ad.
        for (int click = 0; click < 3; click++) {
            AdsTest.click("admob");
        }
        controller.pause().resume();
        assertFalse(galleryAdAfterNextView(activity));
    }
}
