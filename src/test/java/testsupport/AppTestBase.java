// Shared base of the Robolectric tests. The app's back end can't be had: the stand-in in stubs/server runs in-process
// on the port of the app's base-URL setting and is put back to its seed (stubs/seed/seed.json) before each test.
package testsupport;

import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.StubServer;

/** RxJava's io and main-thread schedulers run in place, so a request and its observer finish before the assertion. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class AppTestBase {
    /** The seed's admin; reps nimal, kamala, sunil (ids 2-4) have password rep123. */
    protected static final int ADMIN_ID = 1;
    /**
     * ADMIN_NAME is also the name signInAdmin stores, which is why the screens' header shows it.
     */
    protected static final String ADMIN_NAME = "Admin", ADMIN_USERNAME = "admin", ADMIN_PASSWORD = "admin123";

    @BeforeClass
    public static void startServer() {
        // Runs once per test class, before any @Before method.
        StubServer.start();
    }

    @Before
    public void resetServerAndSchedulers() {
        // Runs before every test, so data changed by one test never reaches the next.
        StubServer.reset();
        // Trampoline runs each task on the calling thread. The init handler covers the main-thread
        // scheduler created when RxAndroid loads, and the other handler covers every later lookup.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void restoreSchedulers() {
        // Clears the handlers so the in-place schedulers don't outlive the test.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** The preferences the app reads, under its one password. */
    protected static EncryptedPreferences preferences() {
        // The password must match the app's own, or values written here could not be read by the
        // app.
        return new EncryptedPreferences.Builder(RuntimeEnvironment.getApplication())
                .withEncryptionPassword("PREFERENCES_PASSWORD").build();
    }

    /** Stores what a remembered admin sign-in stores (see LoginObserver). */
    protected static void signInAdmin() {
        // Sets remember to true, as a remembered sign-in does; the tests call this before building
        // the activity.
        preferences().edit().putInt("userID", ADMIN_ID).putString("userName", ADMIN_NAME)
                .putString("userImage", "").putBoolean("userRemember", true).apply();
    }
}
