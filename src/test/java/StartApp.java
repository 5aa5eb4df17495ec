// The start command (mvn test -Dtest=StartApp): launches the app as the launcher would with the stand-in running,
// signs in through the real Login screen with the seeded admin and saves each screen shown under target/screens/.
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.login.LoginActivity;
import emerge.project.mr_mega_admin.ui.activity.splash.SplashActivity;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitsActivity;
import testsupport.AppTestBase;

/**
 * Native graphics mode makes drawing produce real pixels. The qualifiers fix a 360 by 640 dp
 * screen at xhdpi (2 pixels per dp), so each saved image is 720 by 1280 pixels.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // Starts from the package's launch intent, so the splash is built exactly as the launcher
        // would start it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        save(splash, "1-splash");
        // Advances the main looper's clock by two seconds so work the splash posts with a delay
        // runs and starts the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Robolectric does not start the next activity itself. The test reads the intent the
        // splash fired and builds Login from that intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.editText_username)).setText(ADMIN_USERNAME);
        ((EditText) login.findViewById(R.id.editText_password)).setText(ADMIN_PASSWORD);
        save(login, "2-login");
        login.findViewById(R.id.btn_login).performClick();
        // Runs the work the click posted to the main looper before the test checks which activity
        // login started.
        shadowOf(Looper.getMainLooper()).idle();

        next = shadowOf(login).getNextStartedActivity();
        assertEquals(VisitsActivity.class.getName(), next.getComponent().getClassName());
        save(Robolectric.buildActivity(VisitsActivity.class, next).setup().get(), "3-visits");
    }

    /** Draws what the activity's window shows and writes it as target/screens/NAME.png. */
    private static void save(Activity activity, String name) throws IOException {
        // Idling first lets posted layout work finish, so the decor view has a size. A zero width
        // or height would make createBitmap throw.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on first use. The stream is closed by try-with-resources even if
        // compress fails, and because PNG is lossless the quality of 100 has no effect.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
