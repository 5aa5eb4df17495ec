/*
 * Runs the visits screen. onCreate binds the views, fills the drawer, builds the filter dialog
 * once and starts the first load; after that the presenter drives the screen by calling the show
 * and set methods back. A load blocks touches on the window from prepareRequest until showVisits,
 * showNoVisits, showNoInternet or showLoadError clears the block. Each filter section keeps two
 * lists, the full one and the selected one, and the selected list is replaced by whatever the
 * presenter hands back. Listener classes such as SearchQuaternaryItemListener read these package
 * fields directly, so their names and types are shared state.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.model.Category;
import app.model.Doctor;
import app.model.Location;
import app.model.Principle;
import app.model.Product;
import app.model.Visit;
import app.presenter.TypesPresenter;
import app.presenter.TypesView;
import butterknife.ButterKnife;
import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.login.LoginActivity;
import emerge.project.mr_mega_admin.ui.adapters.navigation.NavigationAdapter;
import emerge.project.mr_mega_admin.ui.adapters.visits.VisitsAdapter;
import emerge.project.mr_mega_admin.ui.adapters.visits.VisitsDetailsSamples;
import emerge.project.mr_mega_admin.ui.adapters.visits.VisitsFilterDoctorsAdapter;
import emerge.project.mr_mega_admin.ui.adapters.visits.VisitsFilterLocationAdapter;
import emerge.project.mr_mega_admin.ui.adapters.visits.VisitsFilterProductAdapter;
import emerge.project.mr_mega_admin.ui.adapters.visits.VisitsFilterRepAdapter;
import emerge.project.mr_mega_admin.ui.adapters.visits.VisitsSubProductAdapter;
import emerge.project.mr_mega_admin.utils.widget.RecyclerClickListener;

/**
 * Home screen: the reps' visits, a visit's details, and a filter dialog (date range, doctors, locations, products,
 * reps). The four filter sections are primary = Doctor, secondary = Location, tertiary = Product, quaternary = Principle.
 */
public class VisitsActivity extends Activity implements VisitView, TypesView {

    DrawerLayout dLayout;
    RecyclerView recyclerViewVisits;
    BottomNavigationView bottomNavigationBar;
    RecyclerView recycaleviewNavigation;
    View includeProgres;
    View includeNointernt;
    TextView textName;
    ImageView imgUser;

    EncryptedPreferences session;
    VisitPresenter visitsPresenter;
    int userId;
    String fromDate = "", toDate = "";
    ArrayList<Visit> loadedVisits = new ArrayList<>();
    ArrayList<Doctor> selectedDoctors = new ArrayList<>(), allDoctors = new ArrayList<>();
    ArrayList<Location> selectedLocations = new ArrayList<>(), allLocations = new ArrayList<>();
    ArrayList<Product> selectedProducts = new ArrayList<>(), allProducts = new ArrayList<>();
    ArrayList<Principle> selectedReps = new ArrayList<>(), allReps = new ArrayList<>();

    Dialog filterDialog;
    AutoCompleteTextView autoCompleteDoctors, autoCompleteLocations, autoCompleteProducts, autoCompleteReps;
    RecyclerView recyclerViewDoctors, recyclerViewLocations, recyclerViewProducts, recyclerViewReps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visits);
        ButterKnife.bind(this);
        // Opens the encrypted preferences that supply the user id, name, image and remember flag
        // read in this class.
        session = new EncryptedPreferences.Builder(this).withEncryptionPassword("PREFERENCES_PASSWORD").build();

        // The visits tab is marked before the listener is attached, so marking it does not fire a
        // navigation.
        bottomNavigationBar.setSelectedItemId(R.id.navigation_visits);
        bottomNavigationBar.setOnNavigationItemSelectedListener(new BottomNavigationListener(this));
        recycaleviewNavigation.setLayoutManager(new LinearLayoutManager(this));
        recycaleviewNavigation.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), recycaleviewNavigation, new DrawerItemClickListener(this)));
        // The result arrives in showTypes, which fills the drawer list.
        new TypesPresenter(this).refresh();
        loadUserProfile();

        recyclerViewVisits.setLayoutManager(new LinearLayoutManager(this));
        // This must run before the presenter can call back, because the four section text boxes
        // and lists are only assigned inside setupFilterDialog. The presenter must exist before
        // loadVisits uses it.
        setupFilterDialog();
        visitsPresenter = new VisitPresenterImpl(this);
        loadVisits();
    }

    /** The admin's own visits request: every month and year, no search text. */
    void loadVisits() {
        // Must come first, since it sets userId, which the call below reads.
        prepareRequest();
        includeProgres.setVisibility(View.VISIBLE);
        visitsPresenter.loadVisits(this, userId, 0, 0, "");
    }

    /** Blocks touches while a request runs and takes the signed-in user's id for it. */
    void prepareRequest() {
        // Blocks every touch on the window. Each result callback clears the block through
        // unblockTouches, so any new result path must do the same or the screen stays frozen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Falls back to 0 when no id is stored.
        userId = session.getInt("userID", 0);
    }

    private void unblockTouches() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void setupFilterDialog() {
        filterDialog = new Dialog(this);
        filterDialog.setContentView(R.layout.dialog_visits_filter);
        DateRangeCalendarView calendar = filterDialog.findViewById(R.id.calendarView_visits);
        // The yyyy-MM-dd pattern gives the same day text that searchVisits compares. Locale.US
        // keeps the digits ASCII whatever the device locale, so string comparison still orders
        // dates.
        calendar.setCalendarListener(new DateRangeListener(this, new SimpleDateFormat("yyyy-MM-dd", Locale.US)));
        filterDialog.findViewById(R.id.relativeLayout_calendar_header).setOnClickListener(
                new CalendarToggleListener(this, calendar, (ImageView) filterDialog.findViewById(R.id.imageView_calendar)));

        // Every section layout reuses the same inner ids. Each lookup is therefore scoped to its
        // own section view, so it does not hit the first section's widgets.
        View doctors = section(R.id.section_doctors, "Doctors");
        doctors.findViewById(R.id.relativeLayout_section_header).setOnClickListener(new CollapseToggleListener(this,
                (RelativeLayout) doctors.findViewById(R.id.relativeLayout_section), (ImageView) doctors.findViewById(R.id.imageView_section)));
        autoCompleteDoctors = doctors.findViewById(R.id.autoCompleteTextView_section);
        autoCompleteDoctors.setOnItemClickListener(new SearchPrimaryItemListener(this));
        // The search button is given the section's text box; picks from the dropdown go through
        // the item listener instead.
        doctors.findViewById(R.id.btn_section_search).setOnClickListener(new SearchPrimaryClickListener(this, autoCompleteDoctors));
        // No adapter is set here; showDoctors and the later show calls supply one.
        recyclerViewDoctors = doctors.findViewById(R.id.recyclerView_section);

        View locations = section(R.id.section_locations, "Locations");
        locations.findViewById(R.id.relativeLayout_section_header).setOnClickListener(new ExpandToggleListener(this,
                (RelativeLayout) locations.findViewById(R.id.relativeLayout_section), (ImageView) locations.findViewById(R.id.imageView_section)));
        autoCompleteLocations = locations.findViewById(R.id.autoCompleteTextView_section);
        autoCompleteLocations.setOnItemClickListener(new SearchSecondaryItemListener(this));
        locations.findViewById(R.id.btn_section_search).setOnClickListener(new SearchSecondaryClickListener(this, autoCompleteLocations));
        recyclerViewLocations = locations.findViewById(R.id.recyclerView_section);

        View products = section(R.id.section_products, "Products");
        products.findViewById(R.id.relativeLayout_section_header).setOnClickListener(new FilterToggleListener(this,
                (RelativeLayout) products.findViewById(R.id.relativeLayout_section), (ImageView) products.findViewById(R.id.imageView_section)));
        autoCompleteProducts = products.findViewById(R.id.autoCompleteTextView_section);
        autoCompleteProducts.setOnItemClickListener(new SearchTertiaryItemListener(this));
        products.findViewById(R.id.btn_section_search).setOnClickListener(new SearchTertiaryClickListener(this, autoCompleteProducts));
        recyclerViewProducts = products.findViewById(R.id.recyclerView_section);

        View reps = section(R.id.section_reps, "Reps");
        reps.findViewById(R.id.relativeLayout_section_header).setOnClickListener(new SliderToggleListener(this,
                (RelativeLayout) reps.findViewById(R.id.relativeLayout_section), (ImageView) reps.findViewById(R.id.imageView_section)));
        autoCompleteReps = reps.findViewById(R.id.autoCompleteTextView_section);
        autoCompleteReps.setOnItemClickListener(new SearchQuaternaryItemListener(this));
        reps.findViewById(R.id.btn_section_search).setOnClickListener(new SearchQuaternaryClickListener(this, autoCompleteReps));
        recyclerViewReps = reps.findViewById(R.id.recyclerView_section);

        filterDialog.findViewById(R.id.btn_visits_filter).setOnClickListener(new FilterSearchListener(this));
        filterDialog.findViewById(R.id.btn_visits_clear).setOnClickListener(new ClearFiltersListener(this));
    }

    private View section(int id, String title) {
        // Depends on the dialog's content view having been set, or the lookup finds nothing.
        View section = filterDialog.findViewById(id);
        ((TextView) section.findViewById(R.id.textview_section_title)).setText(title);
        ((RecyclerView) section.findViewById(R.id.recyclerView_section)).setLayoutManager(new LinearLayoutManager(this));
        return section;
    }

    private void list(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Turns off the list's own nested scrolling, so it scrolls with its enclosing container
        // instead of separately.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    private void loadUserProfile() {
        textName.setText(session.getString("userName", ""));
        String userImage = session.getString("userImage", "");
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_profile_users).error(R.drawable.ic_profile_users);
        // With no stored image URL nothing is loaded, and imgUser keeps its layout image. A failed
        // load falls back to the same profile drawable as the placeholder.
        if (!userImage.isEmpty()) {
            Glide.with(this).asBitmap().load(userImage).apply(options).listener(new NoOpImageLoadListener(this)).into(imgUser);
        }
    }

    public void onClickFilter(View view) {
        filterDialog.show();
    }

    public void onTryAgian(View view) {
        // Hides the no-internet panel and repeats the whole load, including the touch block and
        // the progress view.
        includeNointernt.setVisibility(View.GONE);
        loadVisits();
    }

    public void onClickSliderMenue(View view) {
        dLayout.openDrawer(Gravity.LEFT);
    }

    public void onClickLogout(View view) {
        // Only the remember flag is cleared; the stored id, name and image stay in preferences.
        // finish removes this screen, so going back from the login screen does not return here.
        session.edit().putBoolean("userRemember", false).apply();
        startActivity(new Intent(this, LoginActivity.class),
                ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is never called, so the back key only shows this prompt; leaving the screen is up
        // to ExitDialogListener.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Exit!");
        alert.setMessage("Do you really want to exit ?");
        alert.setPositiveButton("YES", new ExitDialogListener(this));
        alert.setNegativeButton("NO", new CancelDialogListener(this));
        alert.show();
    }

    @Override
    public void showTypes(ArrayList<Category> categories) {
        recycaleviewNavigation.setAdapter(new NavigationAdapter(this, categories));
    }

    @Override
    public void showNoVisits() {
        // Clears the touch block and the progress view before showing the message, as every load
        // result does.
        unblockTouches();
        includeProgres.setVisibility(View.GONE);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("No any Visits added yet");
        alert.setPositiveButton("OK", new NeutralDialogListener(this));
        alert.show();
    }

    @Override
    public void showNoInternet() {
        unblockTouches();
        includeProgres.setVisibility(View.GONE);
        includeNointernt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadError(String message, int userId, int month, int year, String search) {
        unblockTouches();
        includeProgres.setVisibility(View.GONE);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Warning");
        alert.setMessage(message);
        // The Re-Try listener receives the month, year and search text of the failed request.
        alert.setPositiveButton("Re-Try", new ConfirmDialogListener(this, month, year, search));
        alert.setNegativeButton("NO", new DismissDialogListener(this));
        alert.show();
    }

    @Override
    public void showVisits(ArrayList<Visit> visits) {
        unblockTouches();
        includeProgres.setVisibility(View.GONE);
        // loadedVisits holds the last full load. showSearchedVisits only swaps the adapter, so a
        // search result never replaces this base set.
        loadedVisits = visits;
        recyclerViewVisits.setAdapter(new VisitsAdapter(this, visits, this));
    }

    @Override
    public void showSearchedVisits(ArrayList<Visit> visits) {
        // No touch unblocking is needed here, because the local search never goes through
        // prepareRequest.
        filterDialog.dismiss();
        recyclerViewVisits.setAdapter(new VisitsAdapter(this, visits, this));
    }

    @Override
    public void showVisitDetails(Visit visit) {
        Dialog dialog = new Dialog(this);
        // A new dialog is built on every call, and nothing is reused between visits. The visit
        // date is shown with its 'T' separator replaced by a space.
        dialog.setContentView(R.layout.dialog_visits_details);
        ((TextView) dialog.findViewById(R.id.textview_doctor_name)).setText(visit.getDoctorName());
        ((TextView) dialog.findViewById(R.id.textview_location_name)).setText(visit.getLocation());
        ((TextView) dialog.findViewById(R.id.textview_rep_name)).setText(visit.getRepName());
        ((TextView) dialog.findViewById(R.id.textview_visit_date)).setText(visit.getCode() + "  " + visit.getVisitDate().replace('T', ' '));
        ((TextView) dialog.findViewById(R.id.textview_comment)).setText(visit.getComment());
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_product_defult_small).error(R.drawable.ic_product_defult_small);
        // The product drawable is shown while the image loads and stays if the load fails.
        Glide.with(this).asBitmap().load(visit.getImageUrl()).apply(options)
                .listener(new ImageLoadProgressListener(this, (ProgressBar) dialog.findViewById(R.id.progressBar_visit)))
                .into((ImageView) dialog.findViewById(R.id.imageView_visit));
        // Both lists go through list(), which gives them a fresh layout manager and disables their
        // nested scrolling.
        list((RecyclerView) dialog.findViewById(R.id.recyclerView_samples), new VisitsDetailsSamples(this, visit.getSamples()));
        list((RecyclerView) dialog.findViewById(R.id.recyclerView_products), new VisitsSubProductAdapter(this, visit.getProducts()));
        dialog.show();
    }

    // Doctors (primary)
    @Override
    public void showDoctors(ArrayList<Doctor> doctors) {
        // allDoctors keeps the full list, so later selection updates can redraw it after a name
        // filter narrowed the view.
        allDoctors = doctors;
        showFilteredDoctors(doctors);
    }

    @Override
    public void showDoctorNames(ArrayList<String> names) {
        // These names feed the dropdown whose picks go to SearchPrimaryItemListener.
        autoCompleteDoctors.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, names));
    }

    @Override
    public void showFilteredDoctors(ArrayList<Doctor> doctors) {
        // A new adapter is built each time, and the subset shown here never changes allDoctors.
        recyclerViewDoctors.setAdapter(new VisitsFilterDoctorsAdapter(this, doctors, this));
    }

    @Override
    public void refreshDoctor(Doctor doctor, boolean isChecked) {
        // The presenter receives the current selection list itself, not a copy.
        visitsPresenter.toggleDoctor(selectedDoctors, doctor, isChecked);
    }

    @Override
    public void setSelectedDoctors(ArrayList<Doctor> doctors) {
        // Replaces the selection without redrawing anything, unlike showSelectedDoctors.
        selectedDoctors = doctors;
    }

    @Override
    public void showAllDoctorsSelected(ArrayList<Doctor> doctors) {
        showSelectedDoctors(doctors);
    }

    @Override
    public void showSelectedDoctors(ArrayList<Doctor> doctors) {
        // Redraws over allDoctors rather than the filtered subset, so any name filter showing in
        // the list is dropped.
        selectedDoctors = doctors;
        showFilteredDoctors(allDoctors);
    }

    // Locations (secondary)
    @Override
    public void showLocations(ArrayList<Location> locations) {
        // Follows the doctor section: keep the full list, then show it unfiltered.
        allLocations = locations;
        showFilteredLocations(locations);
    }

    @Override
    public void showLocationNames(ArrayList<String> names) {
        autoCompleteLocations.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, names));
    }

    @Override
    public void showFilteredLocations(ArrayList<Location> locations) {
        recyclerViewLocations.setAdapter(new VisitsFilterLocationAdapter(this, locations, this));
    }

    @Override
    public void refreshLocation(Location location, boolean isChecked) {
        // The selection list itself goes to the presenter's toggle.
        visitsPresenter.toggleLocation(selectedLocations, location, isChecked);
    }

    @Override
    public void setSelectedLocations(ArrayList<Location> locations) {
        selectedLocations = locations;
    }

    @Override
    public void showAllLocationsSelected(ArrayList<Location> locations) {
        showSelectedLocations(locations);
    }

    @Override
    public void showSelectedLocations(ArrayList<Location> locations) {
        selectedLocations = locations;
        // Redraws from allLocations, clearing any name filter from the list.
        showFilteredLocations(allLocations);
    }

    // Products (tertiary)
    @Override
    public void showProducts(ArrayList<Product> products) {
        // allProducts is the base that later selection redraws use.
        allProducts = products;
        showFilteredProducts(products);
    }

    @Override
    public void showProductNames(ArrayList<String> names) {
        autoCompleteProducts.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, names));
    }

    @Override
    public void showFilteredProducts(ArrayList<Product> products) {
        recyclerViewProducts.setAdapter(new VisitsFilterProductAdapter(this, products, this));
    }

    @Override
    public void refreshProduct(Product product, boolean isChecked) {
        visitsPresenter.toggleProduct(selectedProducts, product, isChecked);
    }

    @Override
    public void setSelectedProducts(ArrayList<Product> products) {
        selectedProducts = products;
    }

    @Override
    public void showAllProductsSelected(ArrayList<Product> products) {
        showSelectedProducts(products);
    }

    @Override
    public void showSelectedProducts(ArrayList<Product> products) {
        selectedProducts = products;
        // Redraws the full product list, not the last filtered one.
        showFilteredProducts(allProducts);
    }

    // Reps (quaternary)
    @Override
    public void showReps(ArrayList<Principle> reps) {
        // allReps is also read by SearchQuaternaryItemListener when a dropdown entry is picked, so
        // it must hold the full list, not a filtered one.
        allReps = reps;
        showFilteredReps(reps);
    }

    @Override
    public void showRepNames(ArrayList<String> names) {
        autoCompleteReps.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, names));
    }

    @Override
    public void showFilteredReps(ArrayList<Principle> reps) {
        recyclerViewReps.setAdapter(new VisitsFilterRepAdapter(this, reps, this));
    }

    @Override
    public void refreshRep(Principle rep, boolean isChecked) {
        // The selection list itself goes to the presenter's toggle.
        visitsPresenter.toggleRep(selectedReps, rep, isChecked);
    }

    @Override
    public void setSelectedReps(ArrayList<Principle> reps) {
        selectedReps = reps;
    }

    @Override
    public void showAllRepsSelected(ArrayList<Principle> reps) {
        showSelectedReps(reps);
    }

    @Override
    public void showSelectedReps(ArrayList<Principle> reps) {
        selectedReps = reps;
        // Returns the rep list to its full, unfiltered view.
        showFilteredReps(allReps);
    }
}
