/*
 * Runs as a Robolectric test so the app can be launched from the build tool. It resolves the
 * package's launch intent, builds that activity with the intent, idles the main looper so posted
 * work settles, draws the decor view into a bitmap of its laid-out size, writes it as a PNG and
 * prints the absolute path.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the manifest's launcher activity, lets it settle and writes
 * a screenshot of the screen to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is loaded by its component name and narrowed with asSubclass, so a
        // launcher entry that is not an Activity fails here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The size comes from the decor view after setup and idle; a width or height of zero makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; the target directory must already exist or the
        // FileOutputStream constructor throws.
        File out = new File("target/screenshot.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
