/*
 * Robolectric tests of the admin's visits screen. Each test stores an admin sign-in, launches
 * VisitsActivity against StubServer and drives it through views found by id. List contents are
 * read by binding a new view holder from the list's adapter, so values reflect adapter data after
 * each click rather than laid-out rows. The filter tests reuse one dialog object across reopenings
 * and check which visit dates remain after Apply. The remaining tests cover row expansion, the
 * details dialog, empty and failed loads, offline mode and the navigation shell, all on data the
 * base class resets before every test.
 */
package emerge.project.mr_mega_admin.visits;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsActivity;
import emerge.project.mr_mega_admin.ui.activity.login.LoginActivity;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitsActivity;
import stubserver.StubServer;
import testsupport.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VisitsActivityTest extends AppTestBase {
    /**
     * Expected card background colours, GOLD for a selected filter entry and WHITE for an
     * unselected one, compared as packed ARGB ints taken from the card's default colour.
     */
    private static final int GOLD = 0xFFFFC107, WHITE = 0xFFFFFFFF;
    private VisitsActivity activity;

    /**
     * Stores the admin sign-in first so the activity finds a remembered user. setup() takes the
     * activity through create, start and resume, and with the in-place schedulers the visits load
     * finishes inside that call. The field is overwritten on each call, so the helpers always act
     * on the latest activity.
     */
    private VisitsActivity open() {
        signInAdmin();
        activity = Robolectric.buildActivity(VisitsActivity.class).setup().get();
        return activity;
    }

    private RecyclerView visits() {
        return activity.findViewById(R.id.recyclerView_visits);
    }

    /** Row i of a list, bound by its own adapter. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void click(View view, int id) {
        view.findViewById(id).performClick();
        // Runs the work the click posted to the main looper, so its effects are in place for the
        // next assertion.
        ShadowLooper.idleMainLooper();
    }

    private Dialog openFilter() {
        // The filter icon is found in the whole window, and the newest dialog is taken to be the
        // filter, so no other dialog may open between the click and this lookup.
        click(activity.getWindow().getDecorView(), R.id.imageView);
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter.isShowing());
        return filter;
    }

    private static RecyclerView sectionList(Dialog filter, int section) {
        // Every section holds the same inner ids, so the search starts from the section's own view
        // to reach its list.
        return filter.findViewById(section).findViewById(R.id.recyclerView_section);
    }

    /** Taps the filter card of entry i in a section and returns its colour after the tap. */
    private static int toggle(Dialog filter, int section, int i) {
        RecyclerView list = sectionList(filter, section);
        // The tap and the colour read use two separately bound views, so the returned colour comes
        // from the adapter's data after the tap, not from the tapped view.
        click(row(list, i), R.id.relativeLayout_header_main);
        return ((CardView) row(list, i).findViewById(R.id.card_view)).getCardBackgroundColor().getDefaultColor();
    }

    /** Applies the filter and returns the dates of the visits shown. */
    private String apply(Dialog filter) {
        // Apply must close the dialog; the visits list is then read back from the activity.
        click(filter.findViewById(android.R.id.content), R.id.btn_visits_filter);
        assertFalse(filter.isShowing());
        StringBuilder dates = new StringBuilder();
        // Keeps only the first ten characters of each date text, which is the date without its
        // time, and joins them with spaces in the list's own order.
        for (int i = 0; i < visits().getAdapter().getItemCount(); i++) dates.append(text(row(visits(), i), R.id.textview_visit_date), 0, 10).append(' ');
        return dates.toString().trim();
    }

    private static void pickDay(DateRangeCalendarView calendar, int year, int month, int day) {
        Calendar now = Calendar.getInstance();
        // Month distance from now, with year*12+month on both sides: a target two months ahead
        // gives 2, and one month back gives -1.
        int steps = (year * 12 + month) - (now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH));
        ViewGroup header = (ViewGroup) calendar.getChildAt(0);
        // Clicks header child 2 once per month forward, or child 0 once per month back, relying on
        // those children being the next and previous arrows.
        for (int i = 0; i < Math.abs(steps); i++) header.getChildAt(steps > 0 ? 2 : 0).performClick();
        ViewGroup grid = (ViewGroup) calendar.getChildAt(1);
        // Scans the week rows and their cells for the first cell whose text equals the day number;
        // if none matches, the AssertionError below ends the test.
        for (int r = 0; r < grid.getChildCount(); r++) {
            ViewGroup week = (ViewGroup) grid.getChildAt(r);
            for (int c = 0; c < week.getChildCount(); c++) {
                TextView cell = (TextView) week.getChildAt(c);
                if (cell.getText().toString().equals(String.valueOf(day))) {
                    cell.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no day " + day);
    }

    @Test
    public void opensWithTheVisitsOfAllRepsAndTheProfileHeader() {
        open();
        // Visits of every rep are listed, not only those of one rep.
        assertEquals(4, visits().getAdapter().getItemCount());
        View first = row(visits(), 0);
        assertEquals("Dr. Anil Jayasuriya", text(first, R.id.textview_doctor_name));
        assertEquals("City Care Hospital", text(first, R.id.textview_location_name));
        assertEquals("Nimal Perera", text(first, R.id.textview_rep_name));
        assertEquals("2026-12-02 10:15:00", text(first, R.id.textview_visit_date));
        // The progress overlay must be hidden once the load has finished.
        assertEquals(View.GONE, activity.findViewById(R.id.include_progres).getVisibility());
        assertEquals(ADMIN_NAME, text(activity.getWindow().getDecorView(), R.id.text_name));
        // The drawer's navigation list holds three entries.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycaleview_navigation)).getAdapter().getItemCount());
    }

    @Test
    public void rowExpandsItsProducts() {
        open();
        View first = row(visits(), 0);
        View products = first.findViewById(R.id.relativeLayout_visits_poducts);
        // Products start collapsed, and tapping the products label shows them.
        assertEquals(View.GONE, products.getVisibility());
        click(first, R.id.textview_products);
        assertEquals(View.VISIBLE, products.getVisibility());
        RecyclerView list = first.findViewById(R.id.recyclerView_sub_products);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Amlodex 5", text(row(list, 1), R.id.textview_productname));
        // A recycled row that showed another product's picture drops it for a product without one.
        RecyclerView.ViewHolder recycled = list.getAdapter().createViewHolder(list, 0);
        ImageView image = recycled.itemView.findViewById(R.id.imageView_product);
        image.setImageBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        Drawable earlier = image.getDrawable();
        list.getAdapter().bindViewHolder(recycled, 1);
        // Only identity is compared, so any drawable other than the earlier bitmap passes,
        // including none.
        assertNotSame(earlier, image.getDrawable());
    }

    @Test
    public void tappingAVisitShowsItsDetails() {
        open();
        // Tapping the header of the second row opens that visit's details in a new dialog.
        click(row(visits(), 1), R.id.relativeLayout_header_main);
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        // Searching from the dialog's content view reaches the ids inside the dialog's own layout.
        assertEquals("Dr. Shalini Gunawardena", text(details.findViewById(android.R.id.content), R.id.textview_doctor_name));
        assertEquals("Asked for more syrup samples", text(details.findViewById(android.R.id.content), R.id.textview_comment));
        RecyclerView samples = details.findViewById(R.id.recyclerView_samples);
        assertEquals(2, samples.getAdapter().getItemCount());
        assertEquals("Vitamax", text(row(samples, 1), R.id.textview_product));
        assertEquals("3", text(row(samples, 1), R.id.textview_qty));
        RecyclerView products = details.findViewById(R.id.recyclerView_products);
        assertEquals("Pedicol Syrup", text(row(products, 0), R.id.textview_productname));
        // The visit has no image: the load ends at once and the progress bar goes.
        assertEquals(View.GONE, details.findViewById(R.id.progressBar_visit).getVisibility());
    }

    @Test
    public void filterByDateRangeThenByASingleDayThenClear() {
        open();
        Dialog filter = openFilter();
        DateRangeCalendarView calendar = filter.findViewById(R.id.calendarView_visits);
        // Tapping the calendar header unfolds the calendar inside the filter dialog.
        click(filter.findViewById(android.R.id.content), R.id.relativeLayout_calendar_header);
        assertEquals(View.VISIBLE, calendar.getVisibility());
        // The first pick sets the start of the range and the second sets its end. The filter keeps
        // only visits dated inside the range, with the end day included.
        pickDay(calendar, 2026, Calendar.DECEMBER, 1);
        pickDay(calendar, 2026, Calendar.DECEMBER, 5);
        assertEquals("2026-12-02 2026-12-05", apply(filter));
        // A new first date alone selects that day, not what is left of the last range.
        pickDay(calendar, 2026, Calendar.DECEMBER, 9);
        // The calendar was taken from the first dialog, yet the reopened filter applies the new
        // pick. The test therefore relies on the activity showing the same dialog object again.
        assertEquals("2026-12-09", apply(openFilter()));
        // Clearing the filter brings back all four visits.
        click(openFilter().findViewById(android.R.id.content), R.id.btn_visits_clear);
        assertEquals(4, visits().getAdapter().getItemCount());
    }

    @Test
    public void filterByDoctorLocationProductAndRepThenClearUngoldsTheCards() {
        open();
        Dialog filter = openFilter();
        // Each toggle returns the card colour after the tap, and GOLD means the entry is now
        // selected.
        assertEquals(GOLD, toggle(filter, R.id.section_doctors, 1));           // Dr. Shalini Gunawardena
        assertEquals("2026-12-05 2026-12-09", apply(filter));
        assertEquals(GOLD, toggle(filter, R.id.section_reps, 0));              // Nimal Perera: both sections must match
        assertEquals("2026-12-09", apply(openFilter()));
        // A second tap on a selected entry turns it WHITE and drops it from the filter.
        assertEquals(WHITE, toggle(filter, R.id.section_doctors, 1));
        assertEquals(WHITE, toggle(filter, R.id.section_reps, 0));
        assertEquals(GOLD, toggle(filter, R.id.section_locations, 0));         // City Care Hospital
        // The remaining dates come in the list's own order, not sorted by date.
        assertEquals("2026-12-02 2026-11-18", apply(openFilter()));
        assertEquals(GOLD, toggle(filter, R.id.section_products, 3));          // Vitamax
        assertEquals(GOLD, toggle(filter, R.id.section_locations, 2));         // or Hillside Medical Centre
        // With a product and two locations chosen, a visit must match the product and either of
        // the locations.
        assertEquals("2026-12-09", apply(openFilter()));

        click(openFilter().findViewById(android.R.id.content), R.id.btn_visits_clear);
        assertEquals(4, visits().getAdapter().getItemCount());
        // Clear also deselects every entry: new binds of the first dialog's section lists show
        // WHITE.
        assertEquals(WHITE, ((CardView) row(sectionList(filter, R.id.section_products), 3).findViewById(R.id.card_view)).getCardBackgroundColor().getDefaultColor());
        assertEquals(WHITE, ((CardView) row(sectionList(filter, R.id.section_locations), 0).findViewById(R.id.card_view)).getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void eachFilterSectionSearchesByIconAndBySuggestion() {
        open();
        Dialog filter = openFilter();
        int[] sections = {R.id.section_doctors, R.id.section_locations, R.id.section_products, R.id.section_reps};
        String[] typed = {"shal", "hill", "amlo", "sunil"};
        String[] found = {"Dr. Shalini Gunawardena", "Hillside Medical Centre", "Amlodex 5", "Sunil Fernando"};
        String[] suggested = {"Dr. Anil Jayasuriya", "City Care Hospital", "Cardiprin 75", "Nimal Perera"};
        for (int s = 0; s < 4; s++) {
            View section = filter.findViewById(sections[s]);
            // The product section shows its names under a different text id from the other three
            // sections.
            int name = s == 2 ? R.id.textview_productname : R.id.textview_doctor_name;
            // A section's body is shown only after its header is tapped.
            click(section, R.id.relativeLayout_section_header);
            assertEquals(View.VISIBLE, section.findViewById(R.id.relativeLayout_section).getVisibility());
            AutoCompleteTextView field = section.findViewById(R.id.autoCompleteTextView_section);
            RecyclerView list = sectionList(filter, sections[s]);
            // Passing a ListView that carries the field's own adapter lets the click listener read
            // the suggestion at position 0 without a dropdown being shown.
            ListView suggestions = new ListView(activity);
            suggestions.setAdapter(field.getAdapter());
            field.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
            // Choosing a suggestion narrows the section's list to that one entry.
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(suggested[s], text(row(list, 0), name));

            // Typed text plus the search icon searches the whole section again, not just the entry
            // left by the suggestion. Lower-case input that finds capitalised names shows that the
            // match ignores case.
            field.setText(typed[s]);
            click(section, R.id.btn_section_search);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(found[s], text(row(list, 0), name));
        }
    }

    @Test
    public void noVisitsShowsTheMessage() throws Exception {
        // Reads the seed by a path relative to the working directory, then writes a copy with an
        // empty visits array to a temporary file.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/seed/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        seed.add("visits", new JsonArray());
        File empty = File.createTempFile("seed", ".json");
        Files.write(empty.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // The property points the server's seed at that copy, and the reset that follows makes the
        // server serve it before the activity opens.
        System.setProperty("mr_mega.seed", empty.getPath());
        try {
            StubServer.reset();
            open();
        } finally {
            // Cleared and reset in finally, so later tests get the normal seed even if opening
            // fails.
            System.clearProperty("mr_mega.seed");
            StubServer.reset();
        }
        // The message dialog was shown during open(), and no adapter is set when there are no
        // visits.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No any Visits added yet", shadowOf(dialog).getMessage().toString());
        assertEquals(null, visits().getAdapter());
    }

    @Test
    public void loadFailureWarnsAndReTryLoadsAgain() {
        // The current base-URL setting is kept so it can be put back exactly, including being
        // unset.
        String api = System.getProperty("mr_mega.api");
        // An unreachable base URL makes the first load fail.
        System.setProperty("mr_mega.api", "http://localhost:1/");
        try {
            open();
        } finally {
            if (api == null) System.clearProperty("mr_mega.api");
            else System.setProperty("mr_mega.api", api);
        }
        // The failure dialog has a Warning title and a Re-Try button. Pressing the button after
        // the setting is restored loads all four visits, so the retry does not reuse the failed
        // base URL.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Warning", shadowOf(dialog).getTitle().toString());
        assertEquals("Re-Try", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, visits().getAdapter().getItemCount());
    }

    @Test
    public void offlineShowsNoInternetAndTryAgainReloads() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the app treats as offline: the no-internet view shows and
        // no adapter is set.
        shadowOf(manager).setActiveNetworkInfo(null);
        open();
        View noInternet = activity.findViewById(R.id.include_nointernt);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        assertEquals(null, visits().getAdapter());
        // Connected Wi-Fi info lets Try Again pass the network check, hide the view and load the
        // visits.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        click(noInternet, R.id.btn_tryagin);
        assertEquals(View.GONE, noInternet.getVisibility());
        assertEquals(4, visits().getAdapter().getItemCount());
    }

    @Test
    public void shellOpensDrawerSwitchesScreensLogsOutAndAsksBeforeExit() {
        open();
        View root = activity.getWindow().getDecorView();
        // The menu icon opens the drawer. Idling the looper for one second and calling
        // computeScroll lets the opening animation settle before visibility is checked.
        click(root, R.id.imageView2);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.computeScroll();
        assertTrue(drawer.isDrawerVisible(Gravity.LEFT));

        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_bar)).setSelectedItemId(R.id.navigation_doctors);
        assertEquals(DoctorsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A fresh activity is opened for each shell check, because the previous one is already
        // finishing.
        open();
        click(activity.getWindow().getDecorView(), R.id.imageView_logout);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Logout must store false explicitly: with a default of true, the check also fails if the
        // flag was merely removed.
        assertFalse(preferences().getBoolean("userRemember", true));

        open();
        // Back first asks with an Exit! dialog, and the activity finishes only after the positive
        // button is pressed.
        activity.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit!", shadowOf(exit).getTitle().toString());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
