/*
 * Drives the doctors screen end to end against the stub server. Each test signs in the seeded
 * admin, builds the activity, and then acts only through views, dialogs and the server's
 * endpoints. The helpers lay out a RecyclerView big enough for every row, read one text field from
 * each row, and click rows by the name shown in textview_doctor_name. Both the doctor rows and the
 * assign and filter cards bind their names into that field. Dialog helpers always use the latest
 * alert dialog, so each step reads the dialog it just caused.
 */
package emerge.project.mr_mega_admin.doctors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.model.Doctor;
import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsActivity;
import stubserver.StubServer;
import testsupport.AppTestBase;

public class DoctorsActivityTest extends AppTestBase {

    /**
     * Sign-in happens first and the activity is built afterwards, so the screen starts with an
     * admin session and its first list is ready when setup returns.
     */
    private DoctorsActivity start() {
        signInAdmin();
        return Robolectric.buildActivity(DoctorsActivity.class).setup().get();
    }

    /**
     * Idling after the click runs whatever the click posted to the main looper before the test
     * checks results.
     */
    private static void click(DoctorsActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog dialog() {
        // Only the most recent alert dialog is reachable, so a call right after an action reads
        // the dialog that action opened.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message() {
        return String.valueOf(shadowOf(dialog()).getMessage());
    }

    private static void press(int button) {
        dialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Measuring at 480 by 4000 pixels and laying out gives every row in these short lists a
     * holder. Without this layout, findViewHolderForAdapterPosition returns null and row would
     * throw.
     */
    private static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    private static View row(View root, int listId, int position) {
        // A position with no laid-out holder gives null, and this line then throws
        // NullPointerException.
        return list(root, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The text of one field of every row. */
    private static List<String> column(View root, int listId, int id) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = list(root, listId);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.add(text(row(root, listId, i), id));
        return out;
    }

    /**
     * If the name is absent, indexOf gives -1, no holder matches, and the click throws instead of
     * doing nothing. Cards for locations, specializations and reps also bind their names into
     * textview_doctor_name, so this helper works for every list here.
     */
    private static void clickRow(View root, int listId, String name) {
        List<String> names = column(root, listId, R.id.textview_doctor_name);
        row(root, listId, names.indexOf(name)).findViewById(R.id.relativeLayout_header_main).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static List<String> doctors(View root) {
        return column(root, R.id.recyclerView_doctors, R.id.textview_doctor_name);
    }

    /**
     * The pending tab opens by default with the two doctors awaiting approval, in server order.
     * The first row shows the rep who submitted it and hides specialization, and the progress
     * overlay is gone once loading ends.
     */
    @Test
    public void pendingTabListsDoctorsRepsSubmitted() {
        DoctorsActivity activity = start();
        View root = activity.getWindow().getDecorView();
        assertEquals(List.of("Dr. Priya Ratnayake", "Dr. Mahesh Bandara"), doctors(root));
        View first = row(root, R.id.recyclerView_doctors, 0);
        assertEquals("0714567804", text(first, R.id.textview_contact));
        assertEquals("SLMC 13004", text(first, R.id.textview_regno));
        assertEquals("Kamala Silva", text(first, R.id.textview_rep));
        assertEquals(View.GONE, first.findViewById(R.id.textview_specialization).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.include_progres).getVisibility());
    }

    @Test
    public void noPendingDoctorsShowsMessage() {
        // Approving IDs 4 and 5 on the server before the screen opens leaves no pending doctors,
        // so loading shows the empty message and an empty list.
        for (int id = 4; id <= 5; id++) StubServer.call("POST", "api/doctor/save", "{\"ID\":" + id + ",\"Approve\":true}");
        DoctorsActivity activity = start();
        assertEquals("No any pending doctors", message());
        assertTrue(doctors(activity.getWindow().getDecorView()).isEmpty());
    }

    /**
     * Tapping a pending row opens an editor dialog. Approving from it saves the edited
     * qualification, closes the editor, removes the doctor from pending and adds it to approved,
     * and the server's approved endpoint confirms this.
     */
    @Test
    public void approvingAnEditedDoctorMovesItToTheApprovedTab() {
        DoctorsActivity activity = start();
        View root = activity.getWindow().getDecorView();
        clickRow(root, R.id.recyclerView_doctors, "Dr. Mahesh Bandara");
        AlertDialog editor = dialog();
        ((TextView) editor.findViewById(R.id.edittext_qualification)).setText("MBBS, MS");
        editor.findViewById(R.id.btn_approve).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Doctor saved successfully", message());
        assertFalse(editor.isShowing());
        assertEquals(List.of("Dr. Priya Ratnayake"), doctors(root));

        click(activity, R.id.relativelayout_approved);
        assertTrue(doctors(root).contains("Dr. Mahesh Bandara"));
        assertTrue(StubServer.call("GET", "api/doctor/approved", null).contains("MBBS, MS"));
    }

    @Test
    public void savingEditsKeepsTheDoctorPendingAndShowsTheServersError() {
        DoctorsActivity activity = start();
        View root = activity.getWindow().getDecorView();
        clickRow(root, R.id.recyclerView_doctors, "Dr. Priya Ratnayake");
        AlertDialog editor = dialog();
        TextView name = editor.findViewById(R.id.edittext_name);
        // An empty name is sent, and the server's rejection message is shown while the editor
        // stays open for another try.
        name.setText("");
        editor.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Doctor name is required", message());
        assertTrue(editor.isShowing());

        name.setText("Dr. Priya R.");
        editor.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Doctor saved successfully", message());
        // The renamed doctor keeps its place at the top, so a successful save does not reorder the
        // pending list.
        assertEquals(List.of("Dr. Priya R.", "Dr. Mahesh Bandara"), doctors(root));
    }

    @Test
    public void approvedTabShowsSpecializationAndLocationText() {
        DoctorsActivity activity = start();
        View root = activity.getWindow().getDecorView();
        click(activity, R.id.relativelayout_approved);
        assertEquals(List.of("Dr. Anil Jayasuriya", "Dr. Shalini Gunawardena", "Dr. Ruwan Dias"), doctors(root));
        // Several values appear joined with a slash, and a doctor without any shows the
        // placeholder text, trailing space included.
        assertEquals(List.of("Cardiology", "Paediatrics/General Practice", "Specialization not assign "),
                column(root, R.id.recyclerView_doctors, R.id.textview_specialization));
        assertEquals(List.of("City Care Hospital", "Family Health Clinic/Hillside Medical Centre", "Locations not assign "),
                column(root, R.id.recyclerView_doctors, R.id.textview_location));
    }

    /**
     * Opens the filter dialog, types into one search field and taps that field's search icon. The
     * dialog is looked up again at each step because dialog() returns the latest one.
     */
    private static void filter(DoctorsActivity activity, int fieldId, int searchId, String value) {
        click(activity, R.id.imageView_filter);
        ((TextView) dialog().findViewById(fieldId)).setText(value);
        dialog().findViewById(searchId).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Opens the rep section of the filter, taps each named rep card, submits, and checks that the
     * dialog closed. Each tap flips a card, because the card listener passes the opposite of the
     * state the card was bound with.
     */
    private static void filterByRep(DoctorsActivity activity, String... reps) {
        click(activity, R.id.imageView_filter);
        AlertDialog filter = dialog();
        filter.findViewById(R.id.imageView_creator_toggle).performClick();
        assertEquals(View.VISIBLE, filter.findViewById(R.id.relativeLayout_creator).getVisibility());
        for (String rep : reps) clickRow(filter.findViewById(R.id.relativeLayout_creator), R.id.recyclerView_creators, rep);
        filter.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(filter.isShowing());
    }

    @Test
    public void filterByEachFieldAndByRepOnBothTabs() {
        DoctorsActivity activity = start();
        View root = activity.getWindow().getDecorView();
        // Each single-field search starts from the whole pending list, not from the previous
        // result. The name match ignores case, and the contact and registration numbers each
        // select a different doctor.
        filter(activity, R.id.autoCompleteTextView_name, R.id.imageView_name_search, "dr. mah");
        assertEquals(List.of("Dr. Mahesh Bandara"), doctors(root));
        filter(activity, R.id.autoCompleteTextView_contact, R.id.imageView_contact_search, "0714567804");
        assertEquals(List.of("Dr. Priya Ratnayake"), doctors(root));
        filter(activity, R.id.autoCompleteTextView_regno, R.id.imageView_regno_search, "SLMC 13377");
        assertEquals(List.of("Dr. Mahesh Bandara"), doctors(root));
        filterByRep(activity, "Kamala Silva");
        assertEquals(List.of("Dr. Priya Ratnayake"), doctors(root));

        // the rep search narrows the rep cards; the chosen rep stays chosen
        click(activity, R.id.imageView_filter);
        ((TextView) dialog().findViewById(R.id.autoCompleteTextView_creator)).setText("Sun");
        dialog().findViewById(R.id.imageView_creator_search).performClick();
        assertEquals(List.of("Sunil Fernando"), column(dialog().findViewById(R.id.relativeLayout_creator),
                R.id.recyclerView_creators, R.id.textview_doctor_name));
        // Clear brings back both pending doctors.
        dialog().findViewById(R.id.btn_clear).performClick();
        assertEquals(List.of("Dr. Priya Ratnayake", "Dr. Mahesh Bandara"), doctors(root));

        // on the approved tab Kamala stays chosen until dropped
        click(activity, R.id.relativelayout_approved);
        // On the approved tab the chosen reps narrow the list to their doctors, and the rows still
        // show their specialization text.
        filterByRep(activity, "Kamala Silva", "Nimal Perera");
        assertEquals(List.of("Dr. Anil Jayasuriya", "Dr. Ruwan Dias"), doctors(root));
        assertEquals("Cardiology", text(row(root, R.id.recyclerView_doctors, 0), R.id.textview_specialization));
        // A name search afterwards returns a doctor outside the rep choice, so it searches the
        // whole approved list.
        filter(activity, R.id.autoCompleteTextView_name, R.id.imageView_name_search, "Dr. Shalini");
        assertEquals(List.of("Dr. Shalini Gunawardena"), doctors(root));
    }

    @Test
    public void assignLocationsAndSpecializationsToADoctor() {
        DoctorsActivity activity = start();
        View root = activity.getWindow().getDecorView();
        // The assign tab shows its panel and lists the three approved doctors as cards.
        click(activity, R.id.relativelayout_assign);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relativeLayout_assigndetails).getVisibility());
        assertEquals(3, list(root, R.id.recyclerview_doc).getAdapter().getItemCount());

        // a picked doctor's own locations show checked
        clickRow(root, R.id.recyclerview_doc, "Dr. Shalini Gunawardena");
        // Picking Shalini makes her two linked locations gold: the second and third cards, the
        // same two locations shown for her on the approved tab.
        assertEquals(List.of(false, true, true), checked(root, R.id.recyclerview_locations));

        ((TextView) activity.findViewById(R.id.autoCompleteTextView_doc)).setText("Dr. Ru");
        // The search narrows the doctor cards before the pick. Picking Ruwan clears every location
        // card because he has no locations.
        click(activity, R.id.imageView_doc_search);
        clickRow(root, R.id.recyclerview_doc, "Dr. Ruwan Dias");
        assertEquals(List.of(false, false, false), checked(root, R.id.recyclerview_locations));
        ((TextView) activity.findViewById(R.id.autoCompleteTextView_loc)).setText("Hill");
        click(activity, R.id.imageView_loc_search);
        // Location and specialization searches match part of the name regardless of case, and a
        // tap on the single result checks it.
        clickRow(root, R.id.recyclerview_locations, "Hillside Medical Centre");
        ((TextView) activity.findViewById(R.id.autoCompleteTextView_spec)).setText("derm");
        click(activity, R.id.imageView_spec_search);
        clickRow(root, R.id.recyclerview_spec, "Dermatology");

        // Assign asks for confirmation first, and only the positive button sends the assignment.
        click(activity, R.id.btn_assign);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Doctor assigned successfully", message());

        click(activity, R.id.relativelayout_approved);
        // Ruwan is the third approved row, and it now shows the assigned specialization and
        // location instead of the placeholder.
        View ruwan = row(root, R.id.recyclerView_doctors, 2);
        assertEquals("Dermatology", text(ruwan, R.id.textview_specialization));
        assertEquals("Hillside Medical Centre", text(ruwan, R.id.textview_location));
    }

    /**
     * Reports which cards are gold by comparing each card's background to colorgold, the colour
     * the card adapter uses for checked items. Each row's root view must be a CardView.
     */
    private static List<Boolean> checked(View root, int listId) {
        List<Boolean> out = new ArrayList<>();
        RecyclerView rv = list(root, listId);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            int colour = ((android.support.v7.widget.CardView) row(root, listId, i)).getCardBackgroundColor().getDefaultColor();
            out.add(colour == root.getResources().getColor(R.color.colorgold));
        }
        return out;
    }

    @Test
    public void noInternetShowsTryAgainWhichReloads() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored. Setting none makes the screen
        // treat the device as offline.
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        DoctorsActivity activity = start();
        View noInternet = activity.findViewById(R.id.include_nointernt);
        assertEquals(View.VISIBLE, noInternet.getVisibility());

        shadowOf(manager).setActiveNetworkInfo(online);
        // Once the network is back, try again hides the panel and loads the two pending doctors.
        click(activity, R.id.btn_tryagin);
        assertEquals(View.GONE, noInternet.getVisibility());
        assertEquals(2, doctors(activity.getWindow().getDecorView()).size());
    }

    @Test
    public void failedLoadAndSaveOfferReTry() {
        // Pointing the API property at a path the server does not serve makes the requests fail.
        // The finally block restores it so later tests reach the server.
        String base = System.getProperty("mr_mega.api", "http://localhost:8765/");
        System.setProperty("mr_mega.api", base + "gone/");
        try {
            DoctorsActivity activity = start();
            AlertDialog failed = dialog();
            assertEquals("Something went wrong, Please try again", message());
            press(DialogInterface.BUTTON_POSITIVE);
            // A new dialog after the positive press shows that a retry ran and failed again.
            assertNotSame(failed, dialog());
            assertEquals("Something went wrong, Please try again", message());

            // Opens the editor directly with a doctor built in the test, because the failed load
            // left no rows to tap.
            activity.openPendingEditor(new Doctor(5, "Dr. Mahesh Bandara", "DR005", "0714567805", "SLMC 13377", "MBBS",
                    "2026-12-08T16:45:00", 4, "Sunil Fernando", null));
            dialog().findViewById(R.id.btn_save).performClick();
            ShadowLooper.idleMainLooper();
            failed = dialog();
            assertEquals("Re-Try", failed.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            press(DialogInterface.BUTTON_POSITIVE);
            assertNotSame(failed, dialog());
            assertEquals("Something went wrong, Please try again", message());
        } finally {
            System.setProperty("mr_mega.api", base);
        }
    }

    @Test
    public void shellDrawerBottomBarLogoutAndExit() {
        DoctorsActivity activity = start();
        assertEquals("Admin", ((TextView) activity.findViewById(R.id.text_name)).getText().toString());
        click(activity, R.id.imageView2);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll(); // the slide settles on a frame; Robolectric draws none
        ShadowLooper.idleMainLooper();
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));

        RecyclerView menu = list(activity.getWindow().getDecorView(), R.id.recycaleview_navigation);
        View users = menu.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        float x = users.getLeft() + 5, y = users.getTop() + 5;
        // A touch down and up five pixels inside the first menu row act as a tap on it, which
        // opens the users screen.
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("UserActivity"));

        activity = start();
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation_bar);
        // Doctors is the selected bottom item. Choosing Visits starts that screen and finishes
        // this one.
        assertEquals(R.id.navigation_doctors, bar.getSelectedItemId());
        bar.setSelectedItemId(R.id.navigation_visits);
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("VisitsActivity"));
        assertTrue(activity.isFinishing());

        activity = start();
        click(activity, R.id.imageView_logout);
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
        // The default given is true, so this check passes only if logout stored false for
        // userRemember.
        assertFalse(preferences().getBoolean("userRemember", true));

        activity = start();
        // Back does not leave at once: it asks with an Exit! dialog, and that dialog's positive
        // button finishes the activity.
        activity.onBackPressed();
        assertEquals("Exit!", String.valueOf(shadowOf(dialog()).getTitle()));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
