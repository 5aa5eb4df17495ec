// The Products screen against the stand-in: a rep's assigned products, assigning products, and its error branches.
package emerge.project.mr_mega_admin.products;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.specialization.SpecializationActivityTest;
import emerge.project.mr_mega_admin.ui.activity.login.LoginActivity;
import emerge.project.mr_mega_admin.ui.activity.products.assign_products.AssignProductsActivity;
import emerge.project.mr_mega_admin.ui.activity.products.new_products.NewProductsActivity;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitsActivity;
import stubserver.StubServer;
import testsupport.AppTestBase;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static emerge.project.mr_mega_admin.specialization.SpecializationActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test signs in, builds AssignProductsActivity, and reads its lists through helpers shared
 * from SpecializationActivityTest.
 */
public class AssignProductsTest extends AppTestBase {
    /**
     * start() replaces this field, so later helpers always act on the most recently built screen.
     */
    private AssignProductsActivity activity;

    @Before
    public void signIn() {
        signInAdmin();
    }

    private void start() {
        activity = Robolectric.buildActivity(AssignProductsActivity.class).setup().get();
        idle();
    }

    private List<String> rows(int id) {
        return SpecializationActivityTest.rows(activity.findViewById(id), R.id.textview_assign_item);
    }

    /**
     * Maps a row's text to a child index, which matches the adapter position only while every row
     * is attached from the top. Text that is not shown gives index -1 and a null child.
     */
    private void clickRow(int id, String text) {
        click(((RecyclerView) activity.findViewById(id)).getChildAt(rows(id).indexOf(text)));
    }

    private void searchRep(String name) {
        ((TextView) activity.findViewById(R.id.autoCompleteTextView_rep)).setText(name);
        click(activity.findViewById(R.id.imageView_rep_search));
    }

    /**
     * Removes the started intent it returns, so each call sees the next screen opened.
     */
    private String started() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** On the Assign tab: picks the rep and the principal and chooses the named products. */
    private void choose(String rep, String principle, String... products) {
        // The rep, principal and product lists are on the Assign tab, so it is selected before any
        // row is tapped.
        click(activity.findViewById(R.id.relativelayout_assing));
        clickRow(R.id.recyclerview_rep, rep);
        clickRow(R.id.recyclerview_principles, principle);
        for (String product : products) clickRow(R.id.recyclerview_products, product);
    }

    @Test
    public void searchingARepShowsTheProductsAssignedToThem() {
        start();
        searchRep("Nimal Perera");
        // Nimal Perera's assigned products are expected in the order Cardiprin 75, then Amlodex 5.
        // A name matching no rep gives the validation message instead.
        assertEquals(Arrays.asList("Cardiprin 75", "Amlodex 5"), rows(R.id.recyclerView_assinged_products));
        searchRep("Nobody");
        assertEquals("Please select a valid Rep", message());
    }

    @Test
    public void assignedProductsShowUnderAssigned() {
        start();
        choose("Sunil Fernando", "Healwell Labs", "Pedicol Syrup", "Vitamax");
        // Healwell Labs offers exactly these two products. Both chosen products also appear in the
        // pending-assignment list, which empties after a successful assign.
        assertEquals(Arrays.asList("Pedicol Syrup", "Vitamax"), rows(R.id.recyclerview_products));
        assertEquals(Arrays.asList("Pedicol Syrup", "Vitamax"), rows(R.id.recyclerview_user_assign_products));
        click(activity.findViewById(R.id.btn_assign));
        assertEquals("Products assigned successfully", message());
        assertTrue(rows(R.id.recyclerview_user_assign_products).isEmpty());
        click(activity.findViewById(R.id.relativelayout_assigned));
        assertEquals(Arrays.asList("Pedicol Syrup", "Vitamax"), rows(R.id.recyclerView_assinged_products));
        // StubServer confirms the assignment under repId 4, the id this data gives Sunil Fernando.
        assertTrue(StubServer.call("GET", "api/product/assigned?repId=4", null).contains("Vitamax"));
    }

    @Test
    public void aPrincipalWithoutProductsSaysSo() {
        // The principal is added before start() so the activity loads it in its list, with no
        // products attached.
        StubServer.call("POST", "api/principle/add", "{\"name\": \"Nova Pharma\", \"CreatedByID\": 1}");
        start();
        choose("Kamala Silva", "Nova Pharma");
        assertEquals("No Products approved or added yet", message());
    }

    @Test
    public void assigningWithNothingChosenIsRefused() {
        start();
        click(activity.findViewById(R.id.relativelayout_assing));
        click(activity.findViewById(R.id.btn_assign));
        assertEquals("Please select the Rep", message());
        clickRow(R.id.recyclerview_rep, "Kamala Silva");
        click(activity.findViewById(R.id.btn_assign));
        assertEquals("Please select the Products", message());
    }

    @Test
    public void aFailedSaveOffersRetryWhichSavesTheChosenProducts() throws Exception {
        start();
        choose("Kamala Silva", "Medora Pharma", "Cardiprin 75");
        // The assign is clicked between seed("{}") and restoreSeed(), and the test expects that
        // save to fail. The retry after restoring saves Cardiprin 75 for repId 3.
        seed("{}");
        click(activity.findViewById(R.id.btn_assign));
        restoreSeed();
        assertEquals("Something went wrong, Please try again", message());
        press(BUTTON_POSITIVE);
        assertEquals("Products assigned successfully", message());
        assertTrue(StubServer.call("GET", "api/product/assigned?repId=3", null).contains("Cardiprin 75"));
    }

    @Test
    public void noInternetPanelTriesAgain() {
        setOnline(false);
        start();
        assertEquals("No Internet Access, Please try again", message());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.include_nointernt).getVisibility());
        setOnline(true);
        click(activity.findViewById(R.id.btn_tryagin));
        assertEquals(View.GONE, activity.findViewById(R.id.include_nointernt).getVisibility());
        assertEquals(3, ((AutoCompleteTextView) activity.findViewById(R.id.autoCompleteTextView_rep)).getAdapter().getCount());
    }

    @Test
    public void shellDrawerBottomBarLogoutAndExit() {
        start();
        assertEquals(ADMIN_NAME, ((TextView) activity.findViewById(R.id.text_name)).getText().toString());
        // drawFrames runs between opening the drawer and checking it, and navigation row 1 is
        // expected to open NewProductsActivity.
        click(activity.findViewById(R.id.imageView2));
        drawFrames(activity);
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerVisible(Gravity.LEFT));
        tapRow(activity.findViewById(R.id.recycaleview_navigation), 1);
        assertEquals(NewProductsActivity.class.getName(), started());

        start();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_bar)).setSelectedItemId(R.id.navigation_visits);
        assertEquals(VisitsActivity.class.getName(), started());

        start();
        click(activity.findViewById(R.id.imageView_logout));
        assertEquals(LoginActivity.class.getName(), started());
        assertFalse(preferences().getBoolean("userRemember", true));

        start();
        activity.onBackPressed();
        assertEquals("Exit!", shadowOf(dialog()).getTitle().toString());
        // Confirming the exit dialog must finish the activity.
        press(BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
