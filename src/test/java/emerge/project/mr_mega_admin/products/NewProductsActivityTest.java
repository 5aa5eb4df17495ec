// New products screen against the stand-in server.
package emerge.project.mr_mega_admin.products;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.products.assign_products.AssignProductsActivity;
import emerge.project.mr_mega_admin.ui.activity.products.new_products.NewProductsActivity;
import emerge.project.mr_mega_admin.ui.activity.specialization.SpecializationActivity;
import stubserver.StubServer;
import testsupport.AppTestBase;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static emerge.project.mr_mega_admin.specialization.SpecializationActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The test drives NewProductsActivity through the static helpers imported from
 * SpecializationActivityTest, such as seed, restoreSeed, idle, click, press, message, rows, tapRow
 * and drawFrames. Both screen tests therefore share one way of idling the main looper and
 * switching the server's seed.
 */
public class NewProductsActivityTest extends AppTestBase {
    /**
     * These are the principals of the default seed, in the order the principal list shows them.
     * Several asserts compare the whole adapter contents to this list, so both the order and the
     * count of three matter.
     */
    static final List<String> PRINCIPALS = Arrays.asList("Medora Pharma", "Healwell Labs", "Sunrise Biotech");
    NewProductsActivity activity;

    @Before
    public void signIn() {
        // start() reads the signed-in admin into the header, so sign-in has to happen before any
        // activity is built.
        signInAdmin();
    }

    @After
    public void defaultSeed() {
        // A test that called seed() and then failed before restoreSeed() would otherwise leave the
        // next test on its seed.
        System.clearProperty("mr_mega.seed");
    }

    void start() {
        // setup() takes the activity through create, start and resume. idle() then runs up to 500
        // ms of queued main-looper work, so the principal load that runs on opening has finished
        // before any assert.
        activity = Robolectric.buildActivity(NewProductsActivity.class).setup().get();
        idle();
    }

    RecyclerView principals() {
        return activity.findViewById(R.id.recyclerView_principal);
    }

    List<String> products() {
        // rows() binds every adapter position, so this list holds all products, including any that
        // are not laid out on screen.
        return rows(activity.findViewById(R.id.recyclerView_products), R.id.textview_productname);
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    void tapCard(int i) {
        // The index i counts laid-out children of the principal list, not adapter positions. The
        // click goes to the card's header view, which is the view that selects the card.
        click(principals().getChildAt(i).findViewById(R.id.relativeLayout_header_main));
    }

    int cardColor(int i) {
        // The card's colour is how a test reads the selection: colorgold for the selected card,
        // colorWhite for the others.
        return ((CardView) principals().getChildAt(i)).getCardBackgroundColor().getDefaultColor();
    }

    void addPrincipal(String name) {
        type(R.id.edittext_principal, name);
        click(activity.findViewById(R.id.btn_addPrincipal));
    }

    void addProduct(String name, String code) {
        type(R.id.edittext_product_name, name);
        type(R.id.edittext_product_code, code);
        // The description is always "Zinc tablets". addedProductAppearsInList searches the
        // server's product list for that exact text.
        type(R.id.edittext_product_des, "Zinc tablets");
        click(activity.findViewById(R.id.btn_addProduct));
    }

    void productTab() {
        click(activity.findViewById(R.id.relativelayout_product));
    }

    @Test
    public void addedPrincipalClearsFieldAndReloads() {
        start();
        // The default seed holds three principals, so the new one is expected at index 3, once the
        // list has been reloaded after the success dialog.
        addPrincipal("Nova Pharma");
        assertEquals("Principle created successfully", message());
        press(BUTTON_POSITIVE);
        assertEquals("", text(R.id.edittext_principal));
        assertEquals("Nova Pharma", rows(principals(), R.id.textview_principle).get(3));
    }

    @Test
    public void duplicatePrincipalIsRefused() {
        start();
        // The name differs from a seeded principal only in case and is still refused. The list
        // stays exactly the three seeded names.
        addPrincipal("medora pharma");
        assertEquals("Warning", shadowOf(dialog()).getTitle().toString());
        assertEquals(PRINCIPALS, rows(principals(), R.id.textview_principle));
    }

    @Test
    public void failedPrincipalAddRetries() throws Exception {
        start();
        // The seed is switched after start(), so the first load succeeds and only the add fails.
        // restoreSeed() runs before the press, so the Re-Try resends the same name to a working
        // seed.
        seed("{}");
        addPrincipal("Nova Pharma");
        assertEquals("Re-Try", dialog().getButton(BUTTON_POSITIVE).getText().toString());
        restoreSeed();
        press(BUTTON_POSITIVE);
        assertEquals("Principle created successfully", message());
    }

    @Test
    public void principalCardsSelectOneAtATime() {
        start();
        assertEquals(PRINCIPALS, rows(principals(), R.id.textview_principle));
        // Tapping card 1 and then card 0 shows that gold moves to the tapped card and the others
        // return to white, so at most one principal is selected at a time.
        int gold = activity.getResources().getColor(R.color.colorgold), white = activity.getResources().getColor(R.color.colorWhite);
        tapCard(1);
        assertEquals(Arrays.asList(white, gold, white), Arrays.asList(cardColor(0), cardColor(1), cardColor(2)));
        tapCard(0);
        assertEquals(Arrays.asList(gold, white, white), Arrays.asList(cardColor(0), cardColor(1), cardColor(2)));
    }

    @Test
    public void noPrincipalsSaysSo() throws Exception {
        // seed() has to come before start(), because the principal list is requested while the
        // screen opens.
        seed("{\"principles\": [], \"products\": []}");
        start();
        assertEquals("No Principles approved or added yet", message());
    }

    @Test
    public void failedPrincipalsLoadRetries() throws Exception {
        seed("{}");
        start();
        assertEquals("Re-Try", dialog().getButton(BUTTON_POSITIVE).getText().toString());
        restoreSeed();
        press(BUTTON_POSITIVE);
        assertEquals(PRINCIPALS, rows(principals(), R.id.textview_principle));
    }

    @Test
    public void offlineShowsNoInternetDialog() {
        // The network is cleared before start(), so the first request already meets no connection.
        // This screen reports it in a dialog message.
        setOnline(false);
        start();
        assertEquals("No Internet Access, Please try again", message());
    }

    @Test
    public void productTabListsProductNames() {
        start();
        productTab();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relativeLayout_add_new_products).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.relativeLayout_add_new_principals).getVisibility());
        // These are the five seeded product names, in list order. The product panel is visible and
        // the principal panel is gone.
        assertEquals(Arrays.asList("Cardiprin 75", "Amlodex 5", "Pedicol Syrup", "Dermacalm Cream", "Vitamax"), products());
    }

    @Test
    public void addedProductAppearsInList() {
        start();
        productTab();
        // Card 1 is the second principal, and the assert below expects the saved product to carry
        // principleId 2.
        tapCard(1);
        addProduct("Zincovit", "ZNC1");
        assertEquals("Product created successfully", message());
        press(BUTTON_POSITIVE);
        // Joining the three fields into one string lets a single assert check that all of them
        // were cleared.
        assertEquals("", text(R.id.edittext_product_name) + text(R.id.edittext_product_code) + text(R.id.edittext_product_des));
        assertEquals("Zincovit", products().get(5));
        // The product is checked by asking StubServer directly, not through the screen, which also
        // confirms the code and description that were sent.
        assertTrue(StubServer.call("GET", "api/product/list?userId=1", null)
                .contains("\"code\":\"ZNC1\",\"description\":\"Zinc tablets\",\"principleId\":2"));
    }

    @Test
    public void validationSendsNothing() {
        start();
        // Each missing field is refused with a toast before any request. The two asserts at the
        // end confirm that nothing reached the server.
        addPrincipal("");
        assertEquals("Principle field is empty", ShadowToast.getTextOfLatestToast());
        productTab();
        addProduct("", "ZNC1");
        assertEquals("Product name is empty", ShadowToast.getTextOfLatestToast());
        addProduct("Zincovit", "");
        assertEquals("Product code is empty", ShadowToast.getTextOfLatestToast());
        addProduct("Zincovit", "ZNC1");
        assertEquals("Please select the Principal", ShadowToast.getTextOfLatestToast());
        // A card tapped before the product tab is pressed again does not count: the add is still
        // refused with the same toast.
        tapCard(0);
        productTab();
        addProduct("Zincovit", "ZNC1");
        assertEquals("Please select the Principal", ShadowToast.getTextOfLatestToast());
        assertFalse(StubServer.call("GET", "api/product/list?userId=1", null).contains("ZNC1"));
        // split on "\"id\"" gives one more piece than there are matches, so 4 pieces minus 1 gives
        // 3. That means only the three seeded principals exist and the empty principal was never
        // saved.
        assertEquals(3, StubServer.call("GET", "api/principle/list?userId=1", null).split("\"id\"").length - 1);
    }

    @Test
    public void refusedOrFailedProductOffersRetry() throws Exception {
        start();
        productTab();
        tapCard(0);
        // The name is new but the code CP75 is refused with a Warning dialog, so the duplicate
        // check covers the product code.
        addProduct("Other", "CP75");
        assertEquals("Warning", shadowOf(dialog()).getTitle().toString());
        // The following add then fails on the seed and offers Re-Try, and the retry succeeds once
        // the default seed is back.
        seed("{}");
        addProduct("Zincovit", "ZNC1");
        assertEquals("Re-Try", dialog().getButton(BUTTON_POSITIVE).getText().toString());
        restoreSeed();
        press(BUTTON_POSITIVE);
        assertEquals("Product created successfully", message());
    }

    @Test
    public void shellDrawerBottomBarAndExit() {
        start();
        // ADMIN_NAME comes from the statically imported SpecializationActivityTest scope and is
        // inherited from AppTestBase.
        assertEquals(ADMIN_NAME, text(R.id.text_name));
        // This screen has no logout, so its header shows none.
        assertNull(activity.findViewById(R.id.imageView_logout));
        click(activity.findViewById(R.id.imageView2));
        // The drawer opens only across draw passes, so frames are drawn by hand before checking
        // that it is visible.
        drawFrames(activity);
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerVisible(Gravity.LEFT));
        RecyclerView drawer = activity.findViewById(R.id.recycaleview_navigation);
        // Row 1 is this screen's own drawer entry and starts nothing. Row 2 starts
        // SpecializationActivity and finishes this activity.
        tapRow(drawer, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
        tapRow(drawer, 2);
        assertEquals(SpecializationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A fresh activity is built because the previous one is finishing.
        start();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_bar)).setSelectedItemId(R.id.navigation_products);
        assertEquals(AssignProductsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        start();
        // Back does not leave straight away: an "Exit!" dialog comes first, and only its positive
        // button finishes the activity.
        activity.onBackPressed();
        assertEquals("Exit!", shadowOf(dialog()).getTitle().toString());
        press(BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
