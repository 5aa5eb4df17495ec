/*
 * Drives the locations screen. onCreate binds views, creates the presenter and opens the pending
 * tab; each tab switch sets doctorMode and calls startLoad, which blocks touches and requests that
 * tab's data. Results come back through the view callbacks. These store data in one of two
 * parallel field sets, plain for pending and filtered* for approved, and redraw rows through
 * showList. The filter and edit dialogs are built on demand, and their listeners read and write
 * those same fields, so doctorMode at call time decides which set is touched. Every request path
 * ends in finishRequest, which lifts the touch block and hides the spinner.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import java.util.ArrayList;

import app.model.Category;
import app.model.Location;
import app.model.NamedItem;
import app.model.Principle;
import app.presenter.TypesPresenter;
import app.presenter.TypesView;
import butterknife.ButterKnife;
import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.login.LoginActivity;
import emerge.project.mr_mega_admin.ui.adapters.location.LocationApprovedAdapter;
import emerge.project.mr_mega_admin.ui.adapters.location.LocationDistrictAdapter;
import emerge.project.mr_mega_admin.ui.adapters.location.LocationPendingAdapter;
import emerge.project.mr_mega_admin.ui.adapters.location.LocationPendingMRFilterAdapter;
import emerge.project.mr_mega_admin.ui.adapters.navigation.NavigationAdapter;
import emerge.project.mr_mega_admin.utils.widget.RecyclerClickListener;

/**
 * Locations screen: pending tab (approve, reject, edit) and approved tab (map rows, edit), with a rep/name filter.
 */
public class LocationActivity extends Activity implements LocationScreenView, TypesView {

    DrawerLayout dLayout;
    RecyclerView recyclerViewLocations;
    BottomNavigationView bottomNavigationBar;
    RelativeLayout relativelayoutPending;
    RelativeLayout relativelayoutApproved;
    RecyclerView recycaleviewNavigation;
    View includeProgres;
    View includeNointernt;
    TextView textName;
    ImageView imgUser;

    /**
     * Holds the signed-in user's name, image and remember flag; loadUserProfile reads it and
     * logout writes to it.
     */
    EncryptedPreferences session;
    /**
     * Assigned in onCreate; listeners reach the presenter through this field, so it must be set
     * before any tab loads.
     */
    LocationUserActions presenter;

    /** true while the approved tab shows; the filtered* lists belong to it. */
    boolean doctorMode;
    /**
     * Callbacks replace these lists wholesale instead of filling them, so listeners must read the
     * fields at use time rather than keep their own references.
     */
    ArrayList<Location> locations = new ArrayList<>(), filteredLocations = new ArrayList<>();
    ArrayList<Principle> principles = new ArrayList<>(), filteredPrinciples = new ArrayList<>();
    /**
     * Reps ticked in the filter dialog. A fresh rep list from the server resets the matching
     * selection to empty.
     */
    ArrayList<Principle> selection = new ArrayList<>(), filteredSelection = new ArrayList<>();
    ArrayList<String> locationNames = new ArrayList<>(), repNames = new ArrayList<>();
    ArrayList<String> filteredLocationNames = new ArrayList<>(), filteredRepNames = new ArrayList<>();
    /**
     * Districts from the last editor load, used for the edit dialog's spinner.
     */
    ArrayList<NamedItem> items = new ArrayList<>();

    /**
     * dialog is the edit dialog and filterDialog is the rep/name filter. showLocationsByRep and
     * showLocationsByName dismiss filterDialog, so they expect it to have been opened.
     */
    AlertDialog dialog, filterDialog;
    RecyclerView recyclerViewReps;
    /**
     * editLocation and editApprove carry the row being edited from openEditor to showVisitList
     * across the asynchronous district load.
     */
    Location editLocation;
    boolean editApprove;
    /**
     * Non-null only while approved rows are showing; the lifecycle methods below forward to it.
     */
    LocationApprovedAdapter approvedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        ButterKnife.bind(this);

        // The session must exist before loadUserProfile reads it further down.
        session = new EncryptedPreferences.Builder(this).withEncryptionPassword("PREFERENCES_PASSWORD").build();

        bottomNavigationBar.setSelectedItemId(R.id.navigation_location);
        bottomNavigationBar.setOnNavigationItemSelectedListener(new BottomNavigationListener(this));

        setupList(recycaleviewNavigation);
        setupList(recyclerViewLocations);
        // Taps on drawer menu rows reach MenuTabListener through RecyclerClickListener.
        recycaleviewNavigation.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), recycaleviewNavigation, new MenuTabListener(this)));
        // Fills the drawer menu through showTypes.
        new TypesPresenter(this).refresh();
        loadUserProfile();

        // The presenter is created before onClickPending because that call starts a load through
        // it; reversing the two lines would use a null presenter.
        presenter = new LocationPresenter(this);
        onClickPending(relativelayoutPending);
    }

    public void onClickPending(View view) {
        // doctorMode must change before startLoad, because startLoad uses it to pick the request
        // and showList uses it to pick the adapter.
        doctorMode = false;
        relativelayoutPending.setBackground(getResources().getDrawable(R.drawable.bg_left_primary));
        relativelayoutApproved.setBackground(getResources().getDrawable(R.drawable.bg_right_white));
        startLoad();
    }

    public void onClickApproved(View view) {
        doctorMode = true;
        relativelayoutPending.setBackground(getResources().getDrawable(R.drawable.bg_left_white));
        relativelayoutApproved.setBackground(getResources().getDrawable(R.drawable.bg_right_primary));
        startLoad();
    }

    /**
     * Retry from the no-internet view reloads whichever tab is showing.
     */
    public void onTryAgian(View view) {
        startLoad();
    }

    /** Loads the tab that is showing. */
    void startLoad() {
        // Hides the offline view first, so a retry shows the spinner instead.
        includeNointernt.setVisibility(View.GONE);
        prepareRequest();
        includeProgres.setVisibility(View.VISIBLE);
        if (doctorMode) presenter.loadApprovedLocations(this);
        else presenter.loadPendingLocations(this);
    }

    public void onClickSliderMenue(View view) {
        dLayout.openDrawer(Gravity.LEFT);
    }

    public void onClickLogout(View view) {
        // Turns off userRemember in the session, opens LoginActivity with a fade and finishes this
        // screen, so back does not return to it.
        session.edit().putBoolean("userRemember", false).apply();
        startActivity(new Intent(this, LoginActivity.class),
                ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
        finish();
    }

    /**
     * Builds a new filter dialog on every opening. The suggestion adapters get the active tab's
     * name lists as they are now, so names that arrive later appear only after the dialog is
     * reopened. The reps RecyclerView stays empty until the presenter answers through
     * showLocations.
     */
    public void onClickTackFilter(View v) {
        View view = getLayoutInflater().inflate(R.layout.dialog_location_filter, null);
        AutoCompleteTextView repSearch = view.findViewById(R.id.autoCompleteTextView_rep);
        AutoCompleteTextView locationSearch = view.findViewById(R.id.autoCompleteTextView_location);
        repSearch.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, doctorMode ? filteredRepNames : repNames));
        repSearch.setOnItemClickListener(new RepItemClickListener(this));
        view.findViewById(R.id.btn_rep_search).setOnClickListener(new RepSearchClickListener(this, repSearch));
        locationSearch.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, doctorMode ? filteredLocationNames : locationNames));
        locationSearch.setOnItemClickListener(new LocationNameItemClickListener(this));
        view.findViewById(R.id.btn_location_search).setOnClickListener(new LocationNameSearchClickListener(this, locationSearch));
        view.findViewById(R.id.relativeLayout_rep_header).setOnClickListener(new ToggleLayoutClickListener(this,
                (RelativeLayout) view.findViewById(R.id.relativeLayout_rep_body), (ImageView) view.findViewById(R.id.imageView_rep_toggle)));
        view.findViewById(R.id.relativeLayout_location_header).setOnClickListener(new ToggleLayoutClickListener(this,
                (RelativeLayout) view.findViewById(R.id.relativeLayout_location_body), (ImageView) view.findViewById(R.id.imageView_location_toggle)));
        view.findViewById(R.id.btn_apply).setOnClickListener(new ApplyFilterClickListener(this));
        view.findViewById(R.id.btn_clear).setOnClickListener(new ClearAndReloadClickListener(this));
        // Kept in a field so showLocations can fill it later.
        recyclerViewReps = view.findViewById(R.id.recyclerView_reps);
        setupList(recyclerViewReps);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setNegativeButton("Close", new ReturnDialogListener(this));
        // filterDialog keeps the handle that the rep and name result callbacks dismiss.
        filterDialog = builder.show();
        // Cards show gold exactly for the reps already chosen on this tab.
        if (doctorMode) presenter.replaceSelectedLocations(filteredPrinciples, filteredSelection);
        else presenter.replaceSelectedLocations(principles, selection);
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of leaving at once; YES goes to ExitAppDialogListener
        // and NO to NegativeDialogListener.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Exit!");
        alert.setMessage("Do you really want to exit ?");
        alert.setPositiveButton("YES", new ExitAppDialogListener(this));
        alert.setNegativeButton("NO", new NegativeDialogListener(this));
        alert.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // approvedAdapter is null on the pending tab, so each forward is guarded.
        if (approvedAdapter != null) approvedAdapter.onResume();
    }

    @Override
    protected void onPause() {
        // Forwarded before super.onPause, the reverse of the resume order.
        if (approvedAdapter != null) approvedAdapter.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Forwarded before super.onDestroy so the adapter is torn down while the activity still
        // exists.
        if (approvedAdapter != null) approvedAdapter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (approvedAdapter != null) approvedAdapter.onLowMemory();
    }

    /*region pending list (loadPendingLocations)*/
    @Override
    public void showPendingLocations(ArrayList<Location> locations) {
        finishRequest();
        // Stored as the pending source that later grouping and name filtering work on, then drawn.
        this.locations = locations;
        showList(locations);
    }

    @Override
    public void showSuggestions(ArrayList<String> results) {
        // Name suggestions for the pending tab's location search field.
        locationNames = results;
    }

    @Override
    public void refreshLocations(ArrayList<Principle> reps) {
        // A new rep list makes old ticks meaningless, so the selection restarts empty.
        principles = reps;
        selection = new ArrayList<>();
    }

    @Override
    public void showFilterOptions(ArrayList<String> ids) {
        repNames = ids;
    }

    @Override
    public void showNoPendingLocations() {
        finishRequest();
        // An empty result still replaces locations and redraws, so rows from an earlier load never
        // remain.
        locations = new ArrayList<>();
        showList(locations);
        showMessage("No any location pending approval", new ConfirmListener(this));
    }

    @Override
    public void showPendingOffline() {
        showNoInternet();
    }

    @Override
    public void showPendingRetry(String message) {
        // Retry and cancel are handled by ConfirmClickListener and CancelListener.
        showRetry(message, new ConfirmClickListener(this), new CancelListener(this));
    }
    /*endregion*/

    /*region approved list (loadApprovedLocations)*/
    @Override
    public void showApprovedLocations(ArrayList<Location> locations) {
        finishRequest();
        // Approved rows go to filteredLocations, never to locations, so the two tabs' data stay
        // apart.
        filteredLocations = locations;
        showList(locations);
    }

    @Override
    public void setApprovedLocationNames(ArrayList<String> names) {
        filteredLocationNames = names;
    }

    @Override
    public void displayFilteredLocations(ArrayList<Principle> reps) {
        filteredPrinciples = reps;
        // Same reset as the pending tab, applied to the approved set.
        filteredSelection = new ArrayList<>();
    }

    @Override
    public void showNames(ArrayList<String> names) {
        filteredRepNames = names;
    }

    @Override
    public void showNoApprovedLocations() {
        finishRequest();
        // Same clearing as the empty pending case, applied to the approved list.
        filteredLocations = new ArrayList<>();
        showList(filteredLocations);
        showMessage("No any location approved yet", new CloseDialogListener(this));
    }

    @Override
    public void showApprovedOffline() {
        showNoInternet();
    }

    @Override
    public void showApprovedRetry(String message) {
        // Approved-tab retry and cancel listeners, separate from the pending ones.
        showRetry(message, new ConfirmProgressListener(this), new CancelClickListener(this));
    }
    /*endregion*/

    /*region edit dialog*/
    @Override
    public void openPendingEditor(Location location) {
        openEditor(location, true);
    }

    @Override
    public void openApprovedEditor(Location location) {
        openEditor(location, false);
    }

    /** Loads the districts (current one first); the dialog opens in showVisitList. */
    void openEditor(Location location, boolean approve) {
        // Saved in fields because the dialog is only built in showVisitList, after the district
        // call returns.
        editLocation = location;
        editApprove = approve;
        prepareRequest();
        includeProgres.setVisibility(View.VISIBLE);
        presenter.loadDistricts(this, location.getDistrictId(), location.getDistrict());
    }

    @Override
    public void showVisitList(ArrayList<NamedItem> districts) {
        finishRequest();
        items = districts;
        Location location = editLocation;
        // A field-by-field copy, so district changes from the spinner land on the copy and not on
        // the Location that the list row holds.
        Location edited = new Location(location.getId(), location.getName(), location.getAddress(), location.getArea(),
                location.getTown(), location.getDistrictId(), location.getDistrict(), location.getLatitude(),
                location.getLongitude(), location.getCreatedById(), location.getCreatedByName(),
                location.getLocationTypeId(), location.getLocationType());

        View view = getLayoutInflater().inflate(R.layout.dialog_location_edit, null);
        EditText name = view.findViewById(R.id.edittext_name);
        EditText address = view.findViewById(R.id.edittext_address);
        EditText area = view.findViewById(R.id.edittext_area);
        EditText town = view.findViewById(R.id.edittext_town);
        // The text fields start from the original; the save listener receives both Locations and
        // the four EditTexts.
        name.setText(location.getName());
        address.setText(location.getAddress());
        area.setText(location.getArea());
        town.setText(location.getTown());
        Spinner spinner = view.findViewById(R.id.spinner_district);
        spinner.setAdapter(new LocationDistrictAdapter(this, items));
        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, edited, location));
        // From the pending tab the save also approves; from the approved tab it only saves.
        if (editApprove)
            view.findViewById(R.id.btn_save).setOnClickListener(new SaveVisitClickListener(this, edited, location, name, address, area, town));
        else
            view.findViewById(R.id.btn_save).setOnClickListener(new SaveLocationListener(this, edited, location, name, address, area, town));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setNegativeButton("Cancel", new KeepEditingDialogListener(this));
        // dialog keeps the open edit dialog so other code can reach it.
        dialog = builder.show();
    }

    @Override
    public void showNoDistricts() {
        // No districts means no editor can be built, so only a notice is shown.
        finishRequest();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("No any district found");
        builder.setNeutralButton("OK", new NeutralDialogListener(this));
        builder.show();
    }

    @Override
    public void showDistrictsOffline() {
        showNoInternet();
    }

    @Override
    public void showLocationMessage(String message, int locationId, String locationName) {
        // The retry listener gets the location's id and name.
        showRetry(message, new ConfirmLocationDeleteListener(this, locationId, locationName), new DismissListener(this));
    }
    /*endregion*/

    /*region save*/
    @Override
    public void showSaveSuccess() {
        // Shows success and reloads the current tab. startLoad sets the touch block again, and the
        // reload's callback lifts it.
        showMessage("Success", new CancelDialogListener(this));
        startLoad();
    }

    @Override
    public void showError(String error) {
        // finishRequest comes first, so the screen is usable again behind the error dialog.
        finishRequest();
        showMessage(error, new DismissDialogListener(this));
    }

    @Override
    public void showSaveOffline() {
        showNoInternet();
    }

    @Override
    public void showSaveRetry(String message, Location location, boolean approve) {
        // The retry listener carries the location and the approve flag, so the same save can be
        // repeated.
        showRetry(message, new ConfirmVisitSaveListener(this, location, approve), new IgnoreDialogListener(this));
    }
    /*endregion*/

    /*region filter*/
    @Override
    public void setLocationSelected(Principle rep, boolean selected) {
        // Ticks from the filter cards update the active tab's selection through the presenter.
        if (doctorMode) presenter.addSelectedLocation(filteredSelection, rep, selected);
        else presenter.addSelectedLocation(selection, rep, selected);
    }

    @Override
    public void setRepSelection(ArrayList<Principle> chosen) {
        // Replaces the whole selection for the active tab.
        if (doctorMode) filteredSelection = chosen;
        else selection = chosen;
    }

    @Override
    public void showLocations(ArrayList<Principle> reps) {
        // Each call replaces the adapter, so the cards show only the latest rep list given.
        recyclerViewReps.setAdapter(new LocationPendingMRFilterAdapter(this, reps, this));
    }

    @Override
    public void showLocationList(ArrayList<Principle> reps) {
        // Handled the same as showLocations.
        showLocations(reps);
    }

    @Override
    public void displayLocations(ArrayList<Principle> reps) {
        // Handled the same as showLocations.
        showLocations(reps);
    }

    @Override
    public void showLocationsByRep(ArrayList<Location> grouped) {
        // The dialog closes before the grouped rows replace the list.
        filterDialog.dismiss();
        showList(grouped);
    }

    @Override
    public void showLocationsByName(ArrayList<Location> found) {
        // The dialog closes before the matching rows replace the list.
        filterDialog.dismiss();
        showList(found);
    }
    /*endregion*/

    @Override
    public void showTypes(ArrayList<Category> categories) {
        // The drawer menu is built from the categories that TypesPresenter loaded.
        recycaleviewNavigation.setAdapter(new NavigationAdapter(this, categories));
    }

    /** Pending rows get approve/reject/edit buttons, approved rows a map. */
    void showList(ArrayList<Location> list) {
        // The old approved adapter gets onDestroy before it is dropped, matching what onDestroy
        // would do. It is then cleared so that on the pending tab the lifecycle forwards skip it.
        if (approvedAdapter != null) approvedAdapter.onDestroy();
        approvedAdapter = null;
        if (doctorMode) {
            approvedAdapter = new LocationApprovedAdapter(this, list, this);
            recyclerViewLocations.setAdapter(approvedAdapter);
        } else {
            recyclerViewLocations.setAdapter(new LocationPendingAdapter(this, list, this));
        }
    }

    void showNoInternet() {
        // Lifts the touch block and spinner, then shows the no-internet view whose button calls
        // onTryAgian.
        finishRequest();
        includeNointernt.setVisibility(View.VISIBLE);
    }

    /**
     * OK-only dialog; the caller's listener decides what OK does.
     */
    void showMessage(String message, android.content.DialogInterface.OnClickListener ok) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("OK", ok);
        builder.show();
    }

    void showRetry(String message, android.content.DialogInterface.OnClickListener retry, android.content.DialogInterface.OnClickListener no) {
        // finishRequest runs before the dialog is built, so the touch block lifts even if the
        // dialog cannot be shown. BadTokenException, thrown when the window is already gone, is
        // caught and only printed.
        finishRequest();
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Warning");
            builder.setMessage(message);
            builder.setPositiveButton("Re-Try", retry);
            builder.setNegativeButton("NO", no);
            builder.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /** FLAG_NOT_TOUCHABLE blocks a second request while one runs; finishRequest lifts it. */
    final void prepareRequest() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    void finishRequest() {
        // Clears only the touch flag and the spinner; the offline view is left as it is.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        includeProgres.setVisibility(View.GONE);
    }

    private void setupList(RecyclerView recyclerView) {
        // Vertical, non-reversed list with default item animations, shared by all three
        // RecyclerViews.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void loadUserProfile() {
        textName.setText(session.getString("userName", ""));
        String userImage = session.getString("userImage", "");
        // An empty userImage skips Glide, so imgUser keeps its layout image. Otherwise the profile
        // icon serves as both placeholder and error image.
        if (!userImage.isEmpty()) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_profile_users).error(R.drawable.ic_profile_users);
            Glide.with(this).asBitmap().load(userImage).apply(options).listener(new ImageLoadListener(this)).into(imgUser);
        }
    }
}
