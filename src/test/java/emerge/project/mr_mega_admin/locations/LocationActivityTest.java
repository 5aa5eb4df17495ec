// Locations screen against the stand-in: pending/approved lists, approve, reject, edit, rep filter and error paths.
package emerge.project.mr_mega_admin.locations;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.locations.LocationActivity;
import emerge.project.mr_mega_admin.ui.activity.login.LoginActivity;
import stubserver.StubServer;
import testsupport.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test drives a fresh LocationActivity against StubServer and checks both what the screen
 * shows and what StubServer then returns for the pending and approved lists.
 */
public class LocationActivityTest extends AppTestBase {

    /**
     * Signs in before building the activity, then drains the main looper so the work the activity
     * posted during setup() has run before any view is read.
     */
    private LocationActivity start() {
        signInAdmin();
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * A RecyclerView creates view holders only after a measure and layout pass. The fixed
     * 1080x4000 exact size lays rows out off screen. A position that is not laid out gives a null
     * holder, so .itemView throws NullPointerException.
     */
    private static View row(View root, int recyclerId, int position) {
        RecyclerView list = root.findViewById(recyclerId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Idling after the click lets whatever the click handler posted to the main looper finish
     * before the caller asserts.
     */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Counts what the adapter currently holds, so it reflects whichever tab or filter was applied
     * last.
     */
    private static int count(LocationActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView_locations)).getAdapter().getItemCount();
    }

    /**
     * Reads the newest AlertDialog, which may be left over from an earlier step if the action
     * under test showed none.
     */
    private static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Checks StubServer's own copy of the data rather than the screen. It fetches
     * api/location/<list>, parses the body as a JSON array and returns the first object with a
     * matching id, or null. For example, stored("approved", 4) is non-null only after location 4
     * has been approved.
     */
    private static JsonObject stored(String list, int id) {
        for (JsonElement e : new JsonParser().parse(StubServer.call("GET", "api/location/" + list, null)).getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void pendingTabListsRepNameAndAddress() {
        LocationActivity activity = start();
        assertEquals(2, count(activity));
        View first = row(activity.getWindow().getDecorView(), R.id.recyclerView_locations, 0);
        assertEquals("Lakeview Pharmacy", text(first, R.id.textview_location));
        assertEquals("3 Dalada Veediya", text(first, R.id.textview_address));
        assertEquals("Sunil Fernando", text(first, R.id.textview_rep));
    }

    @Test
    public void approveMovesLocationToApprovedList() {
        LocationActivity activity = start();
        click(row(activity.getWindow().getDecorView(), R.id.recyclerView_locations, 0).findViewById(R.id.btn_approve));
        assertEquals("Success", message());
        assertEquals(1, count(activity));
        assertEquals("Lakeview Pharmacy", stored("approved", 4).get("name").getAsString());
    }

    @Test
    public void rejectRemovesLocationUntilNoneArePending() {
        LocationActivity activity = start();
        click(row(activity.getWindow().getDecorView(), R.id.recyclerView_locations, 1).findViewById(R.id.btn_reject));
        assertEquals(1, count(activity));
        assertNull(stored("pending", 5));
        assertNull(stored("approved", 5));
        click(row(activity.getWindow().getDecorView(), R.id.recyclerView_locations, 0).findViewById(R.id.btn_reject));
        assertEquals(0, count(activity));
        assertEquals("No any location pending approval", message());
    }

    @Test
    public void approvedTabEditsDistrictWithCurrentOneFirst() {
        LocationActivity activity = start();
        click(activity.findViewById(R.id.relativelayout_approved));
        assertEquals(3, count(activity));
        View first = row(activity.getWindow().getDecorView(), R.id.recyclerView_locations, 0);
        assertEquals("City Care Hospital", text(first, R.id.textview_location));
        click(first.findViewById(R.id.relativeLayout_header_main));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Spinner spinner = dialog.findViewById(R.id.spinner_district);
        assertEquals(4, spinner.getCount());
        assertEquals("Colombo", ((app.model.NamedItem) spinner.getItemAtPosition(0)).getName());
        spinner.setSelection(3);
        // Idling after setSelection lets any selection callback run before Save reads the chosen
        // district.
        ShadowLooper.idleMainLooper();
        ((EditText) dialog.findViewById(R.id.edittext_town)).setText("Galle Fort");
        click(dialog.findViewById(R.id.btn_save));

        JsonObject saved = stored("approved", 1);
        assertEquals(4, saved.get("districtId").getAsInt());
        assertEquals("Galle", saved.get("district").getAsString());
        assertEquals("Galle Fort", saved.get("town").getAsString());
        assertEquals("Success", message());
    }

    @Test
    public void pendingEditWithoutNameShowsServerError() {
        LocationActivity activity = start();
        click(row(activity.getWindow().getDecorView(), R.id.recyclerView_locations, 0).findViewById(R.id.btn_edit));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edittext_name)).setText(" ");
        click(dialog.findViewById(R.id.btn_save));
        assertEquals("Location name is required", message());
        assertNull(stored("approved", 4));
    }

    @Test
    public void filterByRepOnApprovedTab() {
        LocationActivity activity = start();
        click(activity.findViewById(R.id.relativelayout_approved));
        click(activity.findViewById(R.id.imageView_filter));
        // The reps list lives in the dialog's window, so rows are looked up from the dialog's
        // decor view instead of the activity's.
        View dialog = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        View nimal = row(dialog, R.id.recyclerView_reps, 0);
        assertEquals("Nimal Perera", text(nimal, R.id.textview_doctor_name));
        click(nimal.findViewById(R.id.relativeLayout_header_main));
        click(dialog.findViewById(R.id.btn_apply));

        assertEquals(2, count(activity));
        View second = row(activity.getWindow().getDecorView(), R.id.recyclerView_locations, 1);
        assertEquals("Hillside Medical Centre", text(second, R.id.textview_location));
    }

    @Test
    public void searchByLocationName() {
        LocationActivity activity = start();
        click(activity.findViewById(R.id.imageView_filter));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) dialog.findViewById(R.id.autoCompleteTextView_location)).setText("harb");
        click(dialog.findViewById(R.id.btn_location_search));
        assertEquals(1, count(activity));
        assertEquals("Harbour Clinic", text(row(activity.getWindow().getDecorView(), R.id.recyclerView_locations, 0), R.id.textview_location));
    }

    @Test
    public void failedSaveOffersRetry() {
        LocationActivity activity = start();
        String base = System.getProperty("mr_mega.api", "http://localhost:8765/");
        System.setProperty("mr_mega.api", "http://localhost:1/");
        try {
            // Rows built now talk to an address where nothing answers.
            click(activity.findViewById(R.id.relativelayout_pending));
            click(row(activity.getWindow().getDecorView(), R.id.recyclerView_locations, 0).findViewById(R.id.btn_approve));
        } finally {
            System.setProperty("mr_mega.api", base);
        }
        assertEquals("Something went wrong, Please try again", message());
        // The positive button repeats the approve, now against the working address, so location 4
        // lands on the approved list.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Lakeview Pharmacy", stored("approved", 4).get("name").getAsString());
    }

    @Test
    public void backAsksToExitAndLogoutForgetsTheUser() {
        LocationActivity activity = start();
        activity.onBackPressed();
        assertEquals("Exit!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        click(activity.findViewById(R.id.imageView_logout));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(preferences().getBoolean("userRemember", true));
    }

    @Test
    public void noInternetShowsTryAgainWhichReloads() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        LocationActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.include_nointernt).getVisibility());

        shadowOf(manager).setActiveNetworkInfo(network);
        // With the network restored, try-again hides the panel and loads the two pending rows.
        click(activity.findViewById(R.id.btn_tryagin));
        assertEquals(View.GONE, activity.findViewById(R.id.include_nointernt).getVisibility());
        assertEquals(2, count(activity));
    }
}
