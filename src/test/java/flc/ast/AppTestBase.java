/*
 * Gives every screen test a Robolectric application that is reset before each test. Static
 * projection state is cleared; storage, camera and audio permissions are granted; each test gets a
 * files directory; and a Media provider is registered under MediaStore's "media" authority, so the
 * app's queries and writes land in an in-memory row list. Tests use waitFor to let background work
 * finish, lastToast to read blankj toasts, and next and start to build screens from intents.
 * makeVideo and durationOf shell out to ffmpeg and ffprobe on the host to make and measure real
 * clips.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.hpplay.sdk.source.api.LelinkSourceSDK;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.projection.ProjectionManager;
import app.ui.AppState;

/**
 * Shared set-up of the screen tests: a fresh app state, storage granted, the device's media served
 * through a provider for the "media" authority with real files behind it, and helpers to wait for
 * background work, read toasts and follow started screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public Application app;
    public File dir;
    public Media media;

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // Granted up front, so permission checks pass and no test waits on a system prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // These statics can outlive one test inside the same JVM, so each is reset to its start
        // value here.
        ProjectionManager.instance = null;
        AppState.proInitialized = false;
        AppState.proConnected = false;
        LelinkSourceSDK.played.clear();
        System.clearProperty("lelink.tvs");
        dir = app.getExternalFilesDir("test");
        dir.mkdirs();
        // "media" is MediaStore's authority, so MediaStore collection URIs used by the app reach
        // this provider instead of a real store.
        media = Robolectric.setupContentProvider(Media.class, "media");
    }

    /** Idles the main looper until the condition holds (background work included), at most 60 s. */
    public void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            // Idling runs posted main-thread work, including results posted back from background
            // threads, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after the condition, so a condition met on the last
            // pass still succeeds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The text of the latest toast (blankj's toasts carry their own view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // When ShadowToast has no text, as with a toast built around its own view, the text is
        // read from that view instead.
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : textIn(toast.getView());
    }

    /**
     * A depth-first search that returns the text of the first TextView found, or null when there
     * is none.
     */
    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Starts the screen that the given one started last, the way the system would. */
    public <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from the recorded queue, so a second call
        // moves on to the next started screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    public <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setClass replaces the intent's component, so extras built by the caller are kept and
        // only the target changes.
        return Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get();
    }

    /** A small real video made with ffmpeg, with sound. */
    public File makeVideo(String name, int seconds) throws Exception {
        File file = new File(dir, name);
        // lavfi makes a 160x120, 10 fps test pattern and a sine tone of the given length.
        // -shortest ends the file with the shorter stream, and -y overwrites a file of the same
        // name.
        Process process = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=duration=" + seconds + ":size=160x120:rate=10", "-f", "lavfi", "-i",
                "sine=duration=" + seconds, "-pix_fmt", "yuv420p", "-shortest", file.getPath())
                .redirectErrorStream(true).start();
        // Output is merged and drained before waitFor, so ffmpeg cannot stall on a full pipe.
        process.getInputStream().readAllBytes();
        if (process.waitFor() != 0) {
            throw new AssertionError("ffmpeg failed");
        }
        return file;
    }

    /** The length of a video in ms, read by ffprobe. */
    public static long durationOf(File file) throws Exception {
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", file.getPath()).start();
        String out = new String(process.getInputStream().readAllBytes()).trim();
        process.waitFor();
        // csv=p=0 prints the bare seconds; "2.500000" becomes 2500 ms, and any fraction of a ms is
        // cut off.
        return (long) (Double.parseDouble(out) * 1000);
    }

    /**
     * The device's media store: rows per collection (images, video, audio), each with a real file
     * behind its _data path.
     */
    public static class Media extends ContentProvider {
        /**
         * Rows from all collections share one list; each has its own _id and its collection's path
         * in "collection".
         */
        public final List<ContentValues> rows = new ArrayList<>();
        private long nextId;

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * _data points at the existing file, so insert keeps it instead of making a store path.
         */
        public Uri add(Uri collection, File file, long duration) {
            ContentValues values = new ContentValues();
            values.put("_data", file.getPath());
            values.put("_display_name", file.getName());
            values.put("_size", file.length());
            values.put("duration", duration);
            return insert(collection, values);
        }

        public List<ContentValues> in(Uri collection) {
            List<ContentValues> list = new ArrayList<>();
            for (ContentValues row : rows) {
                if (row.getAsString("collection").equals(collection.getPath())) {
                    list.add(row);
                }
            }
            return list;
        }

        private ContentValues row(Uri uri) {
            for (ContentValues row : rows) {
                if (row.getAsLong("_id") == ContentUris.parseId(uri)) {
                    return row;
                }
            }
            return null;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // selection, args and sort are not applied, so every row of the collection is returned
            // in insertion order.
            List<ContentValues> list = in(uri);
            Set<String> columns = new LinkedHashSet<>();
            // Columns are the projection in its order, or else the union of the rows' keys; a row
            // without a column gives null there.
            if (projection != null) {
                columns.addAll(List.of(projection));
            } else {
                for (ContentValues row : list) {
                    columns.addAll(row.keySet());
                }
            }
            MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
            for (ContentValues row : list) {
                List<Object> values = new ArrayList<>();
                for (String column : columns) {
                    values.add(row.get(column));
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            // Ids start at 1 and rise by one per insert, and the returned URI ends with the id.
            row.put("_id", ++nextId);
            row.put("collection", uri.getPath());
            if (!row.containsKey("_data")) {
                // A row inserted without _data gets a file path under the "store" directory,
                // prefixed with its id so names never clash.
                File file = new File(getContext().getExternalFilesDir("store"), nextId + "_" + values.getAsString("_display_name"));
                row.put("_data", file.getPath());
            }
            rows.add(row);
            return ContentUris.withAppendedId(uri, nextId);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            row(uri).putAll(values);
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Removing an id with no row finds null, removes nothing and reports 0.
            return rows.remove(row(uri)) ? 1 : 0;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(row(uri).getAsString("_data"));
            // Parent directories are made first, so writing to a new store path can open the file.
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
