// Splash, sign-in, remember me, retry, no internet and password reset, driven through the real screens and the stand-in.
package emerge.project.mr_mega_admin.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.login.LoginActivity;
import emerge.project.mr_mega_admin.ui.activity.splash.SplashActivity;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitsActivity;
import stubserver.StubServer;
import testsupport.AppTestBase;

/**
 * Tests go through the real splash and login screens against StubServer and read the results from
 * shared preferences and started intents.
 */
public class LoginTest extends AppTestBase {

    /** Starts SplashActivity as the launcher does, waits out the splash and returns the screen it opened. */
    static Intent start() {
        Context context = RuntimeEnvironment.getApplication();
        // Using the package's launch intent gives the splash the same intent the launcher would.
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        assertEquals("Version 1.0", ((TextView) splash.findViewById(R.id.textView_version)).getText().toString());
        // Advancing the main looper clock by two seconds runs the splash's delayed hand-off, so
        // that delay must not be longer than two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Asserting that the splash routed to LoginActivity also checks that no remembered user was
     * stored. The fields are filled but nothing is submitted.
     */
    static LoginActivity login(String username, String password) {
        Intent next = start();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        type(activity, R.id.editText_username, username);
        type(activity, R.id.editText_password, password);
        return activity;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call inspects the next
     * started screen, or null.
     */
    static void assertOpened(Activity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing opened", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void signInOpensVisitsAndUnrememberedStartShowsLoginAgain() {
        LoginActivity activity = login(ADMIN_USERNAME, ADMIN_PASSWORD);
        click(activity, R.id.btn_login);
        assertOpened(activity, VisitsActivity.class);
        // Each assertion uses a default (0, "", true) different from the expected value, so every
        // key must really have been written at sign-in.
        assertEquals(ADMIN_ID, preferences().getInt("userID", 0));
        assertEquals(ADMIN_NAME, preferences().getString("userName", ""));
        assertFalse(preferences().getBoolean("userRemember", true));
        // Because remember me was off, a fresh splash goes back to login instead of Visits.
        assertEquals(LoginActivity.class.getName(), start().getComponent().getClassName());
    }

    @Test
    public void rememberedSignInSkipsLoginUntilLogout() {
        LoginActivity activity = login(ADMIN_USERNAME, ADMIN_PASSWORD);
        click(activity, R.id.checkBox_rememberme);
        click(activity, R.id.btn_login);
        assertOpened(activity, VisitsActivity.class);
        // With remember me on, the splash skips login and opens Visits. After logout from Visits
        // it returns to login.
        Intent next = start();
        assertEquals(VisitsActivity.class.getName(), next.getComponent().getClassName());
        Activity visits = Robolectric.buildActivity(VisitsActivity.class, next).setup().get();
        click(visits, R.id.imageView_logout);
        assertOpened(visits, LoginActivity.class);
        assertEquals(LoginActivity.class.getName(), start().getComponent().getClassName());
    }

    @Test
    public void refusedSignInShowsServerMessageAndStays() {
        LoginActivity activity = login(ADMIN_USERNAME, "wrong");
        click(activity, R.id.btn_login);
        assertEquals("Invalid username or password", dialogMessage());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The refused sign-in must leave userID unwritten.
        assertEquals(0, preferences().getInt("userID", 0));
    }

    @Test
    public void failedRequestOffersRetryThatSignsInWithTheFields() throws Exception {
        // A server in front of the stand-in that answers 500 until it is told the back end is up.
        boolean[] up = {false};
        // Binding to port 0 picks a free port. The one-element array is a mutable flag the handler
        // lambda can read while the test flips it.
        HttpServer front = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        front.createContext("/", ex -> {
            String body = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            // While up, the request is forwarded to StubServer as a POST on the same path without
            // its leading slash. While down, nothing is forwarded.
            byte[] out = up[0] ? StubServer.call("POST", ex.getRequestURI().getPath().substring(1), body).getBytes(StandardCharsets.UTF_8) : new byte[0];
            // A length of -1 sends the 500 with no body. A 200 carries the forwarded response
            // bytes.
            ex.sendResponseHeaders(up[0] ? 200 : 500, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        });
        front.start();
        String api = System.getProperty("mr_mega.api");
        System.setProperty("mr_mega.api", "http://localhost:" + front.getAddress().getPort() + "/");
        try {
            LoginActivity activity = login(ADMIN_USERNAME, "wrong");
            click(activity, R.id.btn_login);
            assertEquals("Something went wrong, Please try again", dialogMessage());
            up[0] = true;
            // The password is corrected only after the failure. The retry then succeeds, which
            // shows it reads the fields at retry time rather than reusing the first request.
            type(activity, R.id.editText_password, ADMIN_PASSWORD);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertOpened(activity, VisitsActivity.class);
        } finally {
            // The previous property is restored exactly, including removing it if it was unset.
            // stop(0) shuts the server down without waiting.
            if (api == null) System.clearProperty("mr_mega.api"); else System.setProperty("mr_mega.api", api);
            front.stop(0);
        }
    }

    @Test
    public void offlineSignInShowsPanelAndTryAgainSignsIn() {
        LoginActivity activity = login(ADMIN_USERNAME, ADMIN_PASSWORD);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        click(activity, R.id.btn_login);
        // Offline, the login shows the no-internet panel and opens nothing. Try-again with the
        // network back hides the panel and completes the sign-in with the fields already typed.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.include_nointernt).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(manager).setActiveNetworkInfo(network);
        click(activity, R.id.btn_tryagin);
        assertEquals(View.GONE, activity.findViewById(R.id.include_nointernt).getVisibility());
        assertOpened(activity, VisitsActivity.class);
    }

    @Test
    public void forgotPasswordResetsItWithTheMailedCode() {
        // "fresh-pass" is typed up front so the final login click uses the new password.
        LoginActivity activity = login(ADMIN_USERNAME, "fresh-pass");
        click(activity, R.id.textview_forgetpassword);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet)).getState());
        type(activity, R.id.edittext_email, "admin@mrmega.test");
        click(activity, R.id.btn_request_reset);
        assertEquals("A reset code was sent to admin@mrmega.test", dialogMessage());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet_reset)).getState());
        // "000000" is expected to be wrong. After the refusal, the positive button keeps the reset
        // sheet open with the typed password intact so the code can be corrected.
        type(activity, R.id.edittext_code, "000000");
        type(activity, R.id.edittext_new_username, ADMIN_USERNAME);
        type(activity, R.id.edittext_new_password, "fresh-pass");
        click(activity, R.id.btn_reset);
        assertEquals("Invalid reset code", dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet_reset)).getState());
        assertEquals("fresh-pass", ((EditText) activity.findViewById(R.id.edittext_new_password)).getText().toString());
        // resetCode returns the code StubServer issued for that address, so the second attempt
        // succeeds, shows a toast and collapses the sheet.
        type(activity, R.id.edittext_code, StubServer.resetCode("admin@mrmega.test"));
        click(activity, R.id.btn_reset);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet_reset)).getState());
        click(activity, R.id.btn_login);
        assertOpened(activity, VisitsActivity.class);
    }

    @Test
    public void refusedResetCodeShowsServerMessageAndKeepsPassword() {
        LoginActivity activity = login(ADMIN_USERNAME, ADMIN_PASSWORD);
        click(activity, R.id.textview_forgetpassword);
        type(activity, R.id.edittext_email, "admin@mrmega.test");
        click(activity, R.id.btn_request_reset);
        type(activity, R.id.edittext_code, "000000");
        type(activity, R.id.edittext_new_username, ADMIN_USERNAME);
        type(activity, R.id.edittext_new_password, "fresh-pass");
        click(activity, R.id.btn_reset);
        assertEquals("Invalid reset code", dialogMessage());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Here the negative button abandons the reset. The sheet collapses and the old password
        // still signs in.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet_reset)).getState());
        click(activity, R.id.btn_login);
        assertOpened(activity, VisitsActivity.class);
    }
}
