// Specializations screen against the stand-in server.
package emerge.project.mr_mega_admin.specialization;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsActivity;
import emerge.project.mr_mega_admin.ui.activity.login.LoginActivity;
import emerge.project.mr_mega_admin.ui.activity.products.new_products.NewProductsActivity;
import emerge.project.mr_mega_admin.ui.activity.specialization.SpecializationActivity;
import stubserver.StubServer;
import testsupport.AppTestBase;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Besides its own tests, the class holds public static helpers that NewProductsActivityTest
 * imports. Changing their behaviour affects both screens' tests.
 */
public class SpecializationActivityTest extends AppTestBase {
    /**
     * These are the four specializations of the default seed, in list order. A newly created one
     * is expected at index 4.
     */
    static final List<String> SEEDED = Arrays.asList("Cardiology", "Paediatrics", "General Practice", "Dermatology");
    SpecializationActivity activity;

    @Before
    public void signIn() {
        signInAdmin();
    }

    @After
    public void defaultSeed() {
        System.clearProperty("mr_mega.seed");
    }

    /** Puts the stand-in on another seed: "{}" makes every catalog request fail. */
    public static void seed(String json) throws Exception {
        // The seed is written to a temp file, because the system property carries a path, not the
        // JSON itself.
        File f = File.createTempFile("seed", ".json");
        // deleteOnExit removes the file only when the JVM ends, so every call leaves its file in
        // place until then, even after restoreSeed().
        f.deleteOnExit();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("mr_mega.seed", f.getPath());
        // reset() comes after the property is set, because the tests expect the very next request
        // to see the new seed.
        StubServer.reset();
    }

    public static void restoreSeed() {
        // This returns to the default seed in the middle of a test, typically between a failure
        // and pressing Re-Try.
        System.clearProperty("mr_mega.seed");
        StubServer.reset();
    }

    public static void idle() {
        // The paused main looper's clock moves forward 500 ms, running posted tasks and delayed
        // ones that fall due in that window. Every helper that acts on the screen ends with it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    public static void click(View v) {
        v.performClick();
        idle();
    }

    public static AlertDialog dialog() {
        // This returns the last dialog shown anywhere in the process. Callers rely on the action
        // just before having opened it.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    public static String message() {
        return shadowOf(dialog()).getMessage().toString();
    }

    public static void press(int which) {
        // The argument is a DialogInterface button constant such as BUTTON_POSITIVE. A null here
        // means that button doesn't exist on the latest dialog.
        dialog().getButton(which).performClick();
        idle();
    }

    public static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // online installs a connected Wi-Fi NetworkInfo. offline sets the active network to null,
        // which the screens treat as no internet.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The texts of a list's rows, bound through its adapter. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List<String> rows(RecyclerView rv, int textId) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter a = rv.getAdapter();
        // A null adapter gives an empty list.
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            // Each position gets a fresh holder of its own view type and is bound directly, so the
            // result lists every item whether or not it is laid out. For example, four items
            // create and bind four holders.
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.add(((TextView) h.itemView.findViewById(textId)).getText().toString());
        }
        return out;
    }

    /** A tap on a row the way a finger does it (the drawer list listens to touches, not clicks). */
    public static void tapRow(RecyclerView rv, int position) {
        // The position is a child index, so the row has to be laid out already. The touch lands on
        // the row's centre.
        View child = rv.getChildAt(position);
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        // The DOWN event is at time 0 and the UP event at 50 ms, at the same point, so the pair
        // reads as a tap and not a drag.
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The drawer slides on draw passes, which a test has to make itself. */
    public static void drawFrames(android.app.Activity a) {
        View decor = a.getWindow().getDecorView();
        // The bitmap takes the decor's size, so the decor must already have a nonzero width and
        // height, or createBitmap throws.
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Thirty rounds of 20 ms idle plus one draw give 600 ms of animation time.
        for (int i = 0; i < 30; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            decor.draw(canvas);
        }
    }

    SpecializationActivity start() {
        activity = Robolectric.buildActivity(SpecializationActivity.class).setup().get();
        idle();
        return activity;
    }

    List<String> shown() {
        return rows(activity.findViewById(R.id.recyclerView_spec), R.id.textview_spec);
    }

    void search(String text) {
        ((AutoCompleteTextView) activity.findViewById(R.id.autoCompleteTextView_spec)).setText(text);
        click(activity.findViewById(R.id.imageView_spec_search));
    }

    void add(String name) {
        ((EditText) activity.findViewById(R.id.edittext_spec)).setText(name);
        click(activity.findViewById(R.id.btn_addSpec));
    }

    @Test
    public void loadsListAndSuggestionsOnOpen() {
        start();
        assertEquals(SEEDED, shown());
        AutoCompleteTextView actv = activity.findViewById(R.id.autoCompleteTextView_spec);
        // The suggestion adapter holds the same four names as the list, with Dermatology at index
        // 3.
        assertEquals(4, actv.getAdapter().getCount());
        assertEquals("Dermatology", actv.getAdapter().getItem(3));
        // The search field is tall enough to show its text whole.
        assertTrue(actv.getHeight() >= actv.getLineHeight() + actv.getTotalPaddingTop() + actv.getTotalPaddingBottom());
    }

    @Test
    public void emptyStoreSaysSo() throws Exception {
        // seed() comes before start(), because the list is requested while the screen opens.
        seed("{\"specializations\": []}");
        start();
        assertEquals("No any Specialization approved or added yet", message());
        assertTrue(shown().isEmpty());
    }

    @Test
    public void failedLoadOffersRetryThatLoadsAgain() throws Exception {
        seed("{}");
        start();
        assertEquals("Re-Try", dialog().getButton(BUTTON_POSITIVE).getText().toString());
        restoreSeed();
        press(BUTTON_POSITIVE);
        assertEquals(SEEDED, shown());
    }

    @Test
    public void searchIsExactElsePrefixAndAllShowsEverything() {
        // A fifth specialization is saved through StubServer before the screen opens, so both the
        // list and the suggestions include it.
        StubServer.call("POST", "api/specialization/save", "{\"name\": \"Cardiology Surgery\", \"CreatedByID\": 1}");
        start();
        search("Cardiology");
        assertEquals(Arrays.asList("Cardiology"), shown());
        // "cArDio" matches no name exactly, so the search falls back to a case-insensitive prefix
        // match and returns both Cardiology entries. The exact "Cardiology" search above returns
        // only one.
        search("cArDio");
        assertEquals(Arrays.asList("Cardiology", "Cardiology Surgery"), shown());
        search("ALL");
        assertEquals(5, shown().size());
        // After a narrowing search, an empty search brings back all five, just as "ALL" does.
        search("pae");
        search("");
        assertEquals(5, shown().size());
        AutoCompleteTextView actv = activity.findViewById(R.id.autoCompleteTextView_spec);
        ListView suggestions = new ListView(activity);
        suggestions.setAdapter(actv.getAdapter());
        // The item listener is called directly with position 3 of the suggestion adapter,
        // Dermatology, and the list narrows to that one entry.
        actv.getOnItemClickListener().onItemClick(suggestions, null, 3, 3);
        assertEquals(Arrays.asList("Dermatology"), shown());
    }

    @Test
    public void createdSpecializationAppearsAfterBack() {
        start();
        // The fab hides itself and shows the add panel instead of the list.
        click(activity.findViewById(R.id.fab));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relativeLayout_add_spec).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fab).getVisibility());
        add("Neurology");
        assertEquals("Specialization created successfully", message());
        press(BUTTON_POSITIVE);
        assertEquals("", ((EditText) activity.findViewById(R.id.edittext_spec)).getText().toString());
        // Back from the add panel returns to the list panel instead of asking to exit, and the
        // list now holds the new name.
        activity.onBackPressed();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relativeLayout_recycal_spec).getVisibility());
        assertEquals("Neurology", shown().get(4));
    }

    @Test
    public void emptyNameIsNotSent() {
        start();
        click(activity.findViewById(R.id.fab));
        add("");
        assertEquals("No Specialization", ShadowToast.getTextOfLatestToast());
        // A stored empty name would show up as "" in the server's list. The query uses id=5050 as
        // it stands.
        assertFalse(StubServer.call("GET", "api/specialization/list?id=5050", null).contains("\"\""));
    }

    @Test
    public void duplicateIsRefusedWithRetryDialog() {
        start();
        click(activity.findViewById(R.id.fab));
        // The lower-case name clashes with a seeded one. The refusal comes as a Warning dialog
        // that offers Re-Try.
        add("cardiology");
        assertEquals("Warning", shadowOf(dialog()).getTitle().toString());
        assertEquals("Re-Try", dialog().getButton(BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void failedCreateRetriesTheSameName() throws Exception {
        start();
        click(activity.findViewById(R.id.fab));
        seed("{}");
        add("Neurology");
        assertEquals("Warning", shadowOf(dialog()).getTitle().toString());
        ((EditText) activity.findViewById(R.id.edittext_spec)).setText("changed");
        restoreSeed();
        press(BUTTON_POSITIVE);
        assertEquals("Specialization created successfully", message());
        assertTrue(StubServer.call("GET", "api/specialization/list?id=5050", null).contains("\"Neurology\""));
    }

    /**
     * The panel's try-again button repeats whichever request met the missing connection: first the
     * list load, then the add.
     */
    @Test
    public void noInternetPanelRetriesWhatTheVisiblePanelAsked() {
        setOnline(false);
        start();
        View noInternet = activity.findViewById(R.id.include_nointernt);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        setOnline(true);
        click(activity.findViewById(R.id.btn_tryagin));
        assertEquals(View.GONE, noInternet.getVisibility());
        assertEquals(SEEDED, shown());

        click(activity.findViewById(R.id.fab));
        setOnline(false);
        add("Neurology");
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        setOnline(true);
        click(activity.findViewById(R.id.btn_tryagin));
        assertEquals("Specialization created successfully", message());
    }

    @Test
    public void shellDrawerBottomBarLogoutAndExit() {
        start();
        assertEquals(ADMIN_NAME, ((TextView) activity.findViewById(R.id.text_name)).getText().toString());
        click(activity.findViewById(R.id.imageView2));
        drawFrames(activity);
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerVisible(Gravity.LEFT));
        RecyclerView drawer = activity.findViewById(R.id.recycaleview_navigation);
        // The drawer holds three entries. Row 1 starts NewProductsActivity and finishes this
        // screen.
        assertEquals(3, drawer.getAdapter().getItemCount());
        tapRow(drawer, 1);
        assertEquals(NewProductsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        start();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_bar)).setSelectedItemId(R.id.navigation_doctors);
        assertEquals(DoctorsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        start();
        click(activity.findViewById(R.id.imageView_logout));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The default passed here is true, so the assert also fails if logout never wrote the key
        // at all.
        assertFalse(preferences().getBoolean("userRemember", true));

        start();
        activity.onBackPressed();
        assertEquals("Exit!", shadowOf(dialog()).getTitle().toString());
        press(BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
