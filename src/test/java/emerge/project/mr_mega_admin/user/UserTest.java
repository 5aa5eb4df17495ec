// Users screen: adding a rep, its validation, refusal, retry, no internet, and the screen's shell.
package emerge.project.mr_mega_admin.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsActivity;
import emerge.project.mr_mega_admin.ui.activity.login.LoginActivity;
import emerge.project.mr_mega_admin.ui.activity.specialization.SpecializationActivity;
import emerge.project.mr_mega_admin.ui.activity.user.UserActivity;
import stubserver.StubServer;
import testsupport.AppTestBase;

public class UserTest extends AppTestBase {
    UserActivity activity;

    @Before
    public void open() {
        signInAdmin();
        activity = Robolectric.buildActivity(UserActivity.class).setup().get();
    }

    void fill(String name, String contact, String email, String username, String password) {
        // The ids and the values are paired by index, in the order name, contact, email, username,
        // password, so both arrays must keep the same order.
        int[] ids = {R.id.edittext_name, R.id.edittext_contatct_number, R.id.edittext_email, R.id.edittext_username, R.id.edittext_password};
        String[] values = {name, contact, email, username, password};
        for (int i = 0; i < ids.length; i++) ((EditText) activity.findViewById(ids[i])).setText(values[i]);
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        // idle() runs only the tasks already due and doesn't move the clock forward, unlike the
        // 500 ms idle used by the other screen tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String reps() {
        // The stored reps are read straight from StubServer, so asserts do not depend on the
        // screen.
        return StubServer.call("GET", "api/user/reps", null);
    }

    /** The drawer list listens to touches, not clicks: a finger's tap on a row. */
    void tapMenuRow(int position) {
        RecyclerView menu = activity.findViewById(R.id.recycaleview_navigation);
        View row = menu.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    boolean touchable() {
        // While a request is running, the window can carry FLAG_NOT_TOUCHABLE. The tests assert
        // that the flag is clear after every outcome: success, refusal and validation error.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
    }

    @Test
    public void addRepStoresItAndClearsTheForm() {
        fill("Ruwan Silva", "0771112223", "ruwan@mrmega.test", "ruwan", "rep123");
        click(R.id.btn_addRep);
        assertEquals("Rep added successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(reps().contains("Ruwan Silva"));
        assertTrue(touchable());
        assertEquals("", ((EditText) activity.findViewById(R.id.edittext_username)).getText().toString());
        // Logging in with the new username and password proves the rep was stored with those
        // credentials, not only by name.
        assertTrue(StubServer.call("POST", "api/user/login", "{\"Username\":\"ruwan\",\"Password\":\"rep123\"}").contains("Successful"));
    }

    @Test
    public void invalidInputShowsToastAndSendsNothing() {
        // The rep list is snapshotted before the cases so the final compare can show that no
        // invalid case sent anything.
        String before = reps();
        // The rejected values are a three-digit contact number and an email with no domain dot.
        // Each case's last entry is the exact toast text, "USer" spelling included.
        String[][] cases = {
                {"", "0771112223", "r@mrmega.test", "ruwan", "rep123", "Rep name is empty"},
                {"Ruwan", "077", "r@mrmega.test", "ruwan", "rep123", "Invalid rep contact number"},
                {"Ruwan", "0771112223", "r@mrmega", "ruwan", "rep123", "Invalid email"},
                {"Ruwan", "0771112223", "r@mrmega.test", "", "rep123", "USer Name is empty"},
                {"Ruwan", "0771112223", "r@mrmega.test", "ruwan", "", "Password is empty"}};
        for (String[] c : cases) {
            fill(c[0], c[1], c[2], c[3], c[4]);
            click(R.id.btn_addRep);
            assertEquals(c[5], ShadowToast.getTextOfLatestToast());
            assertTrue(touchable());
        }
        assertEquals(before, reps());
    }

    @Test
    public void takenUserNameShowsRefusalAndRetrySendsTheSameRep() {
        // The username "nimal" is already taken in the seed, so the add is refused with a dialog
        // and not a toast.
        fill("Another Nimal", "0771112223", "nimal2@mrmega.test", "nimal", "rep123");
        click(R.id.btn_addRep);
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Username already exists", shadowOf(dialog).getMessage().toString());
        assertTrue(touchable());
        // The form is refilled with a different rep before the retry. The server still refuses, in
        // a new dialog, and the new rep is never stored, so the retry resends the first rep.
        fill("Ruwan Silva", "0771112223", "ruwan@mrmega.test", "ruwan", "rep123");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Username already exists", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(reps().contains("Ruwan Silva"));
    }

    @Test
    public void offlineShowsPanelAndTryAgainAddsTheRep() {
        // The current network info is kept so the same object can be restored later, instead of
        // building a new one.
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        fill("Ruwan Silva", "0771112223", "ruwan@mrmega.test", "ruwan", "rep123");
        click(R.id.btn_addRep);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.include_nointernt).getVisibility());
        shadowOf(manager).setActiveNetworkInfo(network);
        click(R.id.btn_tryagin);
        assertEquals("Rep added successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(reps().contains("Ruwan Silva"));
    }

    @Test
    public void shellShowsDrawerBottomBarLogoutAndExit() {
        assertEquals(ADMIN_NAME, ((TextView) activity.findViewById(R.id.text_name)).getText().toString());
        // The seeded admin has no stored image: the drawer shows the layout's placeholder.
        assertNotNull(((ImageView) activity.findViewById(R.id.img_user)).getDrawable());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycaleview_navigation)).getAdapter().getItemCount());
        click(R.id.imageView2);
        // The drawer slides while the screen is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerVisible(Gravity.LEFT));
        // Row 0 is this screen's own entry and starts nothing. Row 2 starts
        // SpecializationActivity.
        tapMenuRow(0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        tapMenuRow(2);
        assertEquals(SpecializationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Each remaining shell check gets a freshly built activity, because the earlier ones may
        // be finishing or already have a started intent recorded.
        activity = Robolectric.buildActivity(UserActivity.class).setup().get();

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        activity = Robolectric.buildActivity(UserActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_bar)).setSelectedItemId(R.id.navigation_doctors);
        assertEquals(DoctorsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity = Robolectric.buildActivity(UserActivity.class).setup().get();
        click(R.id.imageView_logout);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Logout writes userRemember as false. The default of true makes the assert fail if the
        // key is missing.
        assertFalse(preferences().getBoolean("userRemember", true));
    }
}
