/*
 * Drives a doctors screen with three tabs: a pending list, an approved list and an assign panel.
 * Every load goes through loadCurrentTab, which blocks touches and shows progress before calling
 * the presenter built with this activity. The DoctorsView methods below store what they receive in
 * fields, rebind a RecyclerView adapter and unblock the window through idle, alert or noInternet.
 * showingPrimaryList chooses between the parallel primary fields for the pending tab and the
 * secondary fields for the approved tab. Edit, filter and confirm dialogs are built on demand,
 * with listener objects that hold this activity.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import java.util.ArrayList;

import app.model.Category;
import app.model.Doctor;
import app.model.Location;
import app.model.Principle;
import app.model.Specialization;
import app.presenter.Refreshable;
import app.presenter.TypesPresenter;
import app.presenter.TypesView;
import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.login.LoginActivity;
import emerge.project.mr_mega_admin.ui.adapters.doctors.DoctorsAdapter;
import emerge.project.mr_mega_admin.ui.adapters.doctors.DoctorsCardAdapter;
import emerge.project.mr_mega_admin.ui.adapters.navigation.NavigationAdapter;
import emerge.project.mr_mega_admin.utils.widget.RecyclerClickListener;

// Doctors screen: pending doctors to approve, approved doctors, and assigning locations and specializations.
public class DoctorsActivity extends Activity implements TypesView, DoctorsView {

    /**
     * Views read by the tab, list and overlay code below; none is touched before setContentView
     * runs in onCreate.
     */
    DrawerLayout dLayout;
    RecyclerView recyclerViewDoctors;
    BottomNavigationView bottomNavigationBar;
    RelativeLayout relativelayoutPending;
    RelativeLayout relativelayoutApproved;
    RelativeLayout relativelayoutAssign;
    RecyclerView recyclerviewDocforAssign;
    RecyclerView recyclerviewLocations;
    RecyclerView recyclerviewSpec;
    TextView textName;
    ImageView imgUser;
    /**
     * Its visibility, set by showTab, is also how loadCurrentTab tells that the assign tab is
     * active.
     */
    RelativeLayout relativeLayoutAssigndetails;
    AutoCompleteTextView textViewLoc;
    AutoCompleteTextView textViewDoc;
    AutoCompleteTextView textViewSpec;
    RecyclerView recycaleviewNavigation;
    /**
     * Progress and offline overlays: loadCurrentTab shows progress and hides the offline view,
     * idle hides progress, and noInternet shows the offline view until the next load.
     */
    View includeProgres;
    View includeNointernt;

    /**
     * Built as a DoctorsPresenter in onCreate and null before that, so no handler may run earlier;
     * it is given this activity as its view.
     */
    DoctorsActionCallbacks presenter;
    Refreshable navigationPresenter;
    /**
     * Encrypted preferences for the signed-in user: read for name and image, and written on
     * logout.
     */
    EncryptedPreferences session;

    // true while the pending tab is shown, false on the approved tab
    boolean showingPrimaryList = true;
    /**
     * Doctors last shown per tab; each show callback replaces the list rather than merging, and
     * the filter listeners pass it to filterDoctors.
     */
    ArrayList<Doctor> primaryItems = new ArrayList<>();
    ArrayList<Doctor> secondaryItems = new ArrayList<>();
    /**
     * Creator filter options per tab, plus the ticked creators; selectedCreators is a single list
     * shared by both tabs.
     */
    ArrayList<Principle> primaryCreators = new ArrayList<>();
    ArrayList<Principle> secondaryCreators = new ArrayList<>();
    ArrayList<Principle> selectedCreators = new ArrayList<>();
    /**
     * Suggestions for the four filter fields per tab, set through setPendingNames,
     * setApprovedNames and the like, and read when the filter dialog opens.
     */
    ArrayList<String> primaryNames = new ArrayList<>();
    ArrayList<String> primaryContacts = new ArrayList<>();
    ArrayList<String> primaryRegNos = new ArrayList<>();
    ArrayList<String> primaryCreatorNames = new ArrayList<>();
    ArrayList<String> secondaryNames = new ArrayList<>();
    ArrayList<String> secondaryContacts = new ArrayList<>();
    ArrayList<String> secondaryRegNos = new ArrayList<>();
    ArrayList<String> secondaryCreatorNames = new ArrayList<>();

    /**
     * Doctors loaded for assigning; onClickDocSearch searches this list, and a search changes only
     * the adapter, so the full set is kept.
     */
    ArrayList<Doctor> searchSource = new ArrayList<>();
    /**
     * All locations and specializations loaded for the assign tab, used for search and for marking
     * a selected doctor's items.
     */
    ArrayList<Location> locationList = new ArrayList<>();
    ArrayList<Specialization> specializations = new ArrayList<>();
    /**
     * Ticks on the assign tab; reset to new empty lists whenever a full location or specialization
     * list is shown, and replaced when a doctor is picked.
     */
    ArrayList<Location> checkedLocations = new ArrayList<>();
    ArrayList<Specialization> checkedSpecializations = new ArrayList<>();
    /**
     * The subset to send, received through setAssignLocations and setAssignSpecializations.
     */
    ArrayList<Location> assignLocations = new ArrayList<>();
    ArrayList<Specialization> assignSpecializations = new ArrayList<>();
    /**
     * Doctor picked on the assign tab; null until onDoctorSelected, and cleared on every
     * assign-tab load.
     */
    Doctor selectedDoctor;

    /**
     * Most recently shown filter and editor dialogs, kept so showFilteredDoctors and
     * showDoctorSaved can dismiss them; each opening replaces the reference.
     */
    AlertDialog filterDialog;
    AlertDialog doctorDialog;
    /**
     * Creator list inside the filter dialog; set each time that dialog opens, and drawn into by
     * showCreators.
     */
    RecyclerView recyclerViewCreators;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctors);
        // Binding comes after setContentView, because views can only be found once the layout is
        // inflated.
        ButterKnife.bind(this);

        // The same password must be used wherever these preferences are read, or the stored values
        // would not decrypt.
        session = new EncryptedPreferences.Builder(this).withEncryptionPassword("PREFERENCES_PASSWORD").build();

        // Selecting the item before attaching the listener keeps this initial selection from
        // reaching DoctorsNavigationListener.
        bottomNavigationBar.setSelectedItemId(R.id.navigation_doctors);
        bottomNavigationBar.setOnNavigationItemSelectedListener(new DoctorsNavigationListener(this));

        // Every list gets a layout manager here, before any adapter is set on it.
        setupList(recycaleviewNavigation);
        setupList(recyclerViewDoctors);
        setupList(recyclerviewDocforAssign);
        setupList(recyclerviewLocations);
        setupList(recyclerviewSpec);
        recycaleviewNavigation.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), recycaleviewNavigation, new DoctorsMenuClickListener(this)));
        textViewDoc.setOnItemClickListener(new DoctorItemClickListener(this));
        textViewLoc.setOnItemClickListener(new LocItemClickListener(this));
        textViewSpec.setOnItemClickListener(new SpecItemClickListener(this));

        // TypesPresenter.refresh calls showTypes right away, so the drawer list must already be
        // set up above.
        navigationPresenter = new TypesPresenter(this);
        navigationPresenter.refresh();
        loadUserProfile();

        // Created before the first load; showTab hides the assign panel and showingPrimaryList is
        // still true, so loadCurrentTab starts with the pending list.
        presenter = new DoctorsPresenter(this);
        showTab(relativelayoutPending);
        loadCurrentTab();
    }

    /*region TABS AND CLICKS*/
    public void onClickPending(View v) {
        // Set before loadCurrentTab, which reads it to choose the pending load over the approved
        // one.
        showingPrimaryList = true;
        showTab(relativelayoutPending);
        loadCurrentTab();
    }

    public void onClickApproved(View v) {
        showingPrimaryList = false;
        showTab(relativelayoutApproved);
        loadCurrentTab();
    }

    public void onClickAssign(View v) {
        // showingPrimaryList is left as it was; the now visible assign panel is what routes
        // loadCurrentTab to the three assign loads.
        showTab(relativelayoutAssign);
        loadCurrentTab();
    }

    public void onTryAgian(View v) {
        // Reloads whichever tab is showing; loadCurrentTab also hides the offline view.
        loadCurrentTab();
    }

    public void onClickDocSearch(View v) {
        // Searches only searchSource with the typed text; showDoctorsFound swaps only the adapter,
        // so each search starts from the full loaded list.
        presenter.searchDoctors(searchSource, textViewDoc.getText().toString());
    }

    public void onClickLocSearch(View v) {
        // Location and specialization searches work the same way, over locationList and
        // specializations.
        presenter.searchLocations(locationList, textViewLoc.getText().toString());
    }

    public void onClickSpecSearch(View v) {
        presenter.searchSpecializations(specializations, textViewSpec.getText().toString());
    }

    public void onClickAssignDoctors(View v) {
        // Nothing is sent without a picked doctor; loadCurrentTab clears the pick on each
        // assign-tab load.
        if (selectedDoctor == null) {
            Toast.makeText(this, "Please select a doctor", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the checked locations and specializations the doctor does not have yet are sent.
        presenter.updateLocations(checkedLocations, selectedDoctor.getLocationList());
        presenter.updateSpecializations(checkedSpecializations, selectedDoctor.getSpecializationList());
        // AssignConfirmListener gets the references assignLocations and assignSpecializations hold
        // at this moment; lists set through setAssignLocations or setAssignSpecializations after
        // this line do not reach the open alert.
        alert("Assign", "Assign the selected locations and specializations to " + selectedDoctor.getName() + " ?", "YES",
                new AssignConfirmListener(this, selectedDoctor.getId(), assignLocations, assignSpecializations), new SkipDialogListener(this));
    }

    public void onClickTackFilter(View v) {
        // Builds a fresh filter dialog on each click; the suggestions, listeners and creator list
        // all follow the tab shown now.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_doctors_filter, null);
        // ArrayAdapter wraps the list the field holds now, so a later replacement by
        // setPendingNames and the like does not reach an open dialog.
        AutoCompleteTextView name = filterField(dialogView, R.id.autoCompleteTextView_name, showingPrimaryList ? primaryNames : secondaryNames);
        AutoCompleteTextView contact = filterField(dialogView, R.id.autoCompleteTextView_contact, showingPrimaryList ? primaryContacts : secondaryContacts);
        AutoCompleteTextView regNo = filterField(dialogView, R.id.autoCompleteTextView_regno, showingPrimaryList ? primaryRegNos : secondaryRegNos);
        AutoCompleteTextView creator = filterField(dialogView, R.id.autoCompleteTextView_creator, showingPrimaryList ? primaryCreatorNames : secondaryCreatorNames);
        // Each field filters by its own value on a suggestion pick or a search-icon tap; the
        // creator field uses ListItemClickListener and ListSearchClickListener.
        name.setOnItemClickListener(new NameItemClickListener(this));
        contact.setOnItemClickListener(new ContactItemClickListener(this));
        regNo.setOnItemClickListener(new RegNoItemClickListener(this));
        creator.setOnItemClickListener(new ListItemClickListener(this));
        dialogView.findViewById(R.id.imageView_name_search).setOnClickListener(new NameSearchClickListener(this, name));
        dialogView.findViewById(R.id.imageView_contact_search).setOnClickListener(new ContactSearchClickListener(this, contact));
        dialogView.findViewById(R.id.imageView_regno_search).setOnClickListener(new RegNoSearchClickListener(this, regNo));
        dialogView.findViewById(R.id.imageView_creator_search).setOnClickListener(new ListSearchClickListener(this, creator));
        // Each toggle icon is paired with the section it controls.
        filterToggle(dialogView, R.id.imageView_name_toggle, R.id.relativeLayout_name);
        filterToggle(dialogView, R.id.imageView_contact_toggle, R.id.relativeLayout_contact);
        filterToggle(dialogView, R.id.imageView_regno_toggle, R.id.relativeLayout_regno);
        filterToggle(dialogView, R.id.imageView_creator_toggle, R.id.relativeLayout_creator);
        dialogView.findViewById(R.id.btn_submit).setOnClickListener(new SubmitWithListClickListener(this));
        dialogView.findViewById(R.id.btn_clear).setOnClickListener(new SubmitEmptyClickListener(this));
        // Replaced on every opening, so showCreators always draws into the latest dialog.
        recyclerViewCreators = dialogView.findViewById(R.id.recyclerView_creators);
        setupList(recyclerViewCreators);
        // The chosen reps are kept only for this tab's reps, and those show checked.
        ArrayList<Principle> creators = showingPrimaryList ? primaryCreators : secondaryCreators;
        // recyclerViewCreators is ready above, before the presenter is asked to set the options.
        presenter.updateFilterOptions(creators, selectedCreators);
        presenter.setFilterOptions(creators, selectedCreators);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setNegativeButton("Close", new DialogNeutralListener(this));
        // Kept so showFilteredDoctors can dismiss it after a filter is applied.
        filterDialog = builder.show();
    }

    public void onClickSliderMenue(View v) {
        dLayout.openDrawer(Gravity.LEFT);
    }

    public void onClickLogout(View v) {
        // Only the remember flag is cleared and other session values stay; apply writes in the
        // background.
        session.edit().putBoolean("userRemember", false).apply();
        startActivity(new Intent(this, LoginActivity.class),
                ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
        // finish removes this screen, so pressing back from the login screen does not return here.
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone never closes the screen; only the
        // dialog's buttons act.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Exit!");
        alert.setMessage("Do you really want to exit ?");
        alert.setPositiveButton("YES", new FinishAppDialogListener(this));
        alert.setNegativeButton("NO", new ExitDialogListener(this));
        alert.show();
    }
    /*endregion*/

    /*region PENDING*/
    @Override
    public void showPendingDoctors(ArrayList<Doctor> doctors) {
        // idle unblocks touches and hides progress before the new list is drawn.
        idle();
        primaryItems = doctors;
        showDoctors(doctors);
    }

    @Override
    public void showNoPendingDoctors() {
        // Stores an empty list rather than keeping the old one, so a later filter works on nothing
        // stale.
        primaryItems = new ArrayList<>();
        showDoctors(primaryItems);
        // alert runs idle itself, so this path unblocks the screen too.
        alert(null, "No any pending doctors", "OK", new OkDialogListener(this), null);
    }

    @Override
    public void showPendingRetry(String message) {
        alert("Warning", message, "Re-Try", new ArchiveConfirmListener(this), new CancelDialogListener(this));
    }

    @Override
    public void showPendingOffline() {
        // noInternet unblocks the screen and shows the offline view; onTryAgian reloads from
        // there.
        noInternet();
    }

    /**
     * These setters only store values; nothing redraws until the filter dialog next opens.
     */
    @Override
    public void setPendingCreators(ArrayList<Principle> creators) {
        primaryCreators = creators;
    }

    @Override
    public void setPendingNames(ArrayList<String> names) {
        primaryNames = names;
    }

    @Override
    public void setPendingContacts(ArrayList<String> contacts) {
        primaryContacts = contacts;
    }

    @Override
    public void setPendingRegNos(ArrayList<String> regNos) {
        primaryRegNos = regNos;
    }

    @Override
    public void setPendingCreatorNames(ArrayList<String> names) {
        primaryCreatorNames = names;
    }

    /**
     * Both editor callbacks open the same dialog; save or approve is chosen by the button pressed,
     * not by the tab.
     */
    @Override
    public void openPendingEditor(Doctor doctor) {
        showDoctorDialog(doctor);
    }
    /*endregion*/

    /*region APPROVED*/
    @Override
    public void showApprovedDoctors(ArrayList<Doctor> doctors) {
        // Same flow as the pending list, storing into secondaryItems.
        idle();
        secondaryItems = doctors;
        showDoctors(doctors);
    }

    @Override
    public void showEmpty() {
        secondaryItems = new ArrayList<>();
        showDoctors(secondaryItems);
        alert(null, "No any approved doctors", "OK", new DialogPositiveListener(this), null);
    }

    @Override
    public void showApprovedRetry(String message) {
        alert("Warning", message, "Re-Try", new RefreshDataDialogListener(this), new ApprovedRetryCancelListener(this));
    }

    @Override
    public void showApprovedOffline() {
        noInternet();
    }

    @Override
    public void setApprovedCreators(ArrayList<Principle> creators) {
        secondaryCreators = creators;
    }

    @Override
    public void setApprovedNames(ArrayList<String> names) {
        secondaryNames = names;
    }

    @Override
    public void setApprovedContacts(ArrayList<String> contacts) {
        secondaryContacts = contacts;
    }

    @Override
    public void setApprovedRegNos(ArrayList<String> regNos) {
        secondaryRegNos = regNos;
    }

    @Override
    public void setApprovedCreatorNames(ArrayList<String> names) {
        secondaryCreatorNames = names;
    }

    @Override
    public void openApprovedEditor(Doctor doctor) {
        showDoctorDialog(doctor);
    }
    /*endregion*/

    /*region SAVE DOCTOR*/
    @Override
    public void showDoctorSaved() {
        // doctorDialog is used without a check, so showDoctorDialog must have opened it before
        // this callback.
        doctorDialog.dismiss();
        alert(null, "Doctor saved successfully", "OK", new ReturnDialogListener(this), new DeleteDialogListener(this));
        // Reloads the shown tab to pick up the saved values; alert has already run idle, and
        // loadCurrentTab blocks touches again.
        loadCurrentTab();
    }

    @Override
    public void showMessage(String message) {
        alert("Warning", message, "OK", new CloseDialogListener(this), new NoActionDialogListener(this));
    }

    @Override
    public void showSaveRetry(String message, Doctor doctor, boolean approve) {
        // The retry listener keeps this Doctor object and flag, so Re-Try resends them rather than
        // rereading the dialog's fields.
        alert("Warning", message, "Re-Try", new ConfirmSaveDoctorListener(this, doctor, approve), new DialogIgnoreListener(this));
    }

    @Override
    public void showSaveOffline() {
        noInternet();
    }
    /*endregion*/

    /*region FILTER*/
    @Override
    public void showFilteredDoctors(ArrayList<Doctor> doctors) {
        // Draws the filtered list without storing it, so primaryItems and secondaryItems keep the
        // full list for the next filter.
        showDoctors(doctors);
        // Assumes the filter dialog is open; it is dismissed after the list is redrawn.
        filterDialog.dismiss();
    }

    @Override
    public void onCreatorChecked(Principle creator, boolean checked) {
        // The presenter gets the current selectedCreators list with the changed creator and its
        // new state.
        presenter.updateFilterOptionSelection(selectedCreators, creator, checked);
    }

    /**
     * Both this and setSelectedCreators store into the one selectedCreators field.
     */
    @Override
    public void setCheckedCreators(ArrayList<Principle> creators) {
        selectedCreators = creators;
    }

    @Override
    public void setSelectedCreators(ArrayList<Principle> creators) {
        selectedCreators = creators;
    }

    @Override
    public void showCreatorsFound(ArrayList<Principle> creators) {
        // Search results are redrawn with the current ticks kept.
        presenter.setFilterOptions(creators, selectedCreators);
    }

    @Override
    public void showCreators(ArrayList<Principle> creators) {
        // recyclerViewCreators is only set when the filter dialog opens, so this needs
        // onClickTackFilter to have run first.
        recyclerViewCreators.setAdapter(new DoctorsCardAdapter(this, creators, this));
    }
    /*endregion*/

    /*region ASSIGN*/
    @Override
    public void showAssignDoctors(ArrayList<Doctor> doctors, ArrayList<String> names) {
        idle();
        // searchSource keeps the full list for onClickDocSearch, and the drop-down suggests by
        // names.
        searchSource = doctors;
        recyclerviewDocforAssign.setAdapter(new DoctorsCardAdapter(this, doctors, this));
        textViewDoc.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, names));
    }

    @Override
    public void clearList() {
        // Reset to empty so a later search finds nothing from an earlier load.
        searchSource = new ArrayList<>();
        recyclerviewDocforAssign.setAdapter(new DoctorsCardAdapter(this, searchSource, this));
        alert(null, "No any approved doctors to assign", "OK", new ConfirmDialogListener(this), null);
    }

    @Override
    public void showAssignDoctorsRetry(String message) {
        alert("Warning", message, "Re-Try", new ClearConfirmListener(this), new DialogCancelListener(this));
    }

    @Override
    public void showAssignDoctorsOffline() {
        noInternet();
    }

    @Override
    public void showLocations(ArrayList<Location> locations, ArrayList<String> names) {
        idle();
        locationList = locations;
        // Ticks are cleared because they belonged to the previous list.
        checkedLocations = new ArrayList<>();
        recyclerviewLocations.setAdapter(new DoctorsCardAdapter(this, locations, this));
        textViewLoc.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, names));
    }

    @Override
    public void showNoLocations() {
        alert(null, "No any approved locations", "OK", new DismissDialogListener(this), null);
    }

    @Override
    public void showLocationsRetry(String message) {
        alert("Warning", message, "Re-Try", new ActivateConfirmListener(this), new DialogNegativeListener(this));
    }

    @Override
    public void showLocationsOffline() {
        noInternet();
    }

    @Override
    public void showSpecializations(ArrayList<Specialization> specializationList, ArrayList<String> names) {
        idle();
        specializations = specializationList;
        // Same reset as for locations.
        checkedSpecializations = new ArrayList<>();
        recyclerviewSpec.setAdapter(new DoctorsCardAdapter(this, specializationList, this));
        textViewSpec.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, names));
    }

    @Override
    public void showNoSpecializations() {
        alert(null, "No any specializations", "OK", new NoSpecializationsDialogListener(this), null);
    }

    @Override
    public void showWarning(String message) {
        alert("Warning", message, "Re-Try", new ReloadDataDialogListener(this), new DialogDismissListener(this));
    }

    @Override
    public void showSpecializationsOffline() {
        noInternet();
    }

    @Override
    public void showDoctorsFound(ArrayList<Doctor> doctors) {
        // Only the adapter changes; the full lists stay for the next search.
        recyclerviewDocforAssign.setAdapter(new DoctorsCardAdapter(this, doctors, this));
    }

    @Override
    public void showLocationsFound(ArrayList<Location> locations) {
        recyclerviewLocations.setAdapter(new DoctorsCardAdapter(this, locations, this));
    }

    @Override
    public void showSpecializationsFound(ArrayList<Specialization> specializationList) {
        recyclerviewSpec.setAdapter(new DoctorsCardAdapter(this, specializationList, this));
    }

    // the doctor picked for assigning: the locations and specializations it has show checked
    @Override
    public void onDoctorSelected(Doctor doctor) {
        selectedDoctor = doctor;
        // Marks against locationList and specializations as last loaded for this tab.
        presenter.setLocations(locationList, doctor.getLocationList());
        presenter.setSpecializations(specializations, doctor.getSpecializationList());
    }

    @Override
    public void showDoctorLocations(ArrayList<Location> locations, ArrayList<Location> checked) {
        // The checked list becomes the working selection that later ticks update and that
        // onClickAssignDoctors passes on.
        checkedLocations = checked;
        recyclerviewLocations.setAdapter(new DoctorsCardAdapter(this, locations, this));
    }

    @Override
    public void showDoctorSpecializations(ArrayList<Specialization> specializationList, ArrayList<Specialization> checked) {
        checkedSpecializations = checked;
        recyclerviewSpec.setAdapter(new DoctorsCardAdapter(this, specializationList, this));
    }

    @Override
    public void onLocationChecked(Location location, boolean checked) {
        // The presenter gets the current checkedLocations list with the changed item and its new
        // state.
        presenter.updateLocationSelection(checkedLocations, location, checked);
    }

    @Override
    public void onSpecializationChecked(Specialization specialization, boolean checked) {
        presenter.updateSpecializationSelection(checkedSpecializations, specialization, checked);
    }

    @Override
    public void setCheckedLocations(ArrayList<Location> locations) {
        checkedLocations = locations;
    }

    @Override
    public void setCheckedSpecializations(ArrayList<Specialization> specializationList) {
        checkedSpecializations = specializationList;
    }

    @Override
    public void setAssignLocations(ArrayList<Location> locations) {
        assignLocations = locations;
    }

    @Override
    public void setAssignSpecializations(ArrayList<Specialization> specializationList) {
        assignSpecializations = specializationList;
    }

    @Override
    public void showDoctorAssigned() {
        // alert unblocks the screen, then the reload blocks it again and clears selectedDoctor,
        // because the assign panel is visible.
        alert(null, "Doctor assigned successfully", "OK", new HideDialogListener(this), new NeutralDialogListener(this));
        loadCurrentTab();
    }

    @Override
    public void showAssignRetry(String message, int doctorId, ArrayList<Location> locations, ArrayList<Specialization> specializations) {
        // Keeps the doctor id and lists so Re-Try resends the same assignment.
        alert("Warning", message, "Re-Try", new AssignConfirmListener(this, doctorId, locations, specializations), new IgnoreDialogListener(this));
    }

    @Override
    public void showAssignError(String message) {
        alert("Warning", message, "OK", new WaitDialogListener(this), new AssignErrorDialogListener(this));
    }

    @Override
    public void showAssignOffline() {
        noInternet();
    }
    /*endregion*/

    @Override
    public void showTypes(ArrayList<Category> categories) {
        // NavigationAdapter gets the categories in the order TypesPresenter built them.
        recycaleviewNavigation.setAdapter(new NavigationAdapter(this, categories));
    }

    /*region OTHER METHODS*/
    final void prepareRequest() {
        // FLAG_NOT_TOUCHABLE makes the window ignore touches while a request runs, and only idle
        // clears it; every load path must reach idle, alert or noInternet, or the screen stays
        // untouchable.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    final void prepareReload() {
        prepareRequest();
    }

    void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The decor view's token works whichever field currently has focus.
        manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    private void idle() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        includeProgres.setVisibility(View.GONE);
    }

    private void noInternet() {
        idle();
        includeNointernt.setVisibility(View.VISIBLE);
    }

    /**
     * Every alert unblocks the screen first. The negative button is always labelled NO and is left
     * out when negativeListener is null; a null title shows none.
     */
    private void alert(String title, String message, String positive, DialogInterface.OnClickListener positiveListener,
                       DialogInterface.OnClickListener negativeListener) {
        idle();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positive, positiveListener);
        if (negativeListener != null) {
            builder.setNegativeButton("NO", negativeListener);
        }
        // show returns at once; the listeners run later, on a button press.
        builder.show();
    }

    private void showTab(RelativeLayout tab) {
        relativelayoutPending.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        relativelayoutApproved.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        relativelayoutAssign.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        tab.setBackgroundColor(getResources().getColor(R.color.colorgold));
        // The assign tab swaps the doctor list for the assign panel; loadCurrentTab reads that
        // visibility, so showTab must run before it.
        recyclerViewDoctors.setVisibility(tab == relativelayoutAssign ? View.GONE : View.VISIBLE);
        relativeLayoutAssigndetails.setVisibility(tab == relativelayoutAssign ? View.VISIBLE : View.GONE);
    }

    private void loadCurrentTab() {
        // Order matters: hide the offline view, block touches, show progress, then request.
        includeNointernt.setVisibility(View.GONE);
        prepareRequest();
        includeProgres.setVisibility(View.VISIBLE);
        if (relativeLayoutAssigndetails.getVisibility() == View.VISIBLE) {
            // Cleared before reloading so onClickAssignDoctors needs a fresh pick from the new
            // lists.
            selectedDoctor = null;
            // showAssignDoctors, showLocations and showSpecializations each call idle, so the
            // first of them to run unblocks the screen while the others may still be loading.
            presenter.loadDoctorList(this);
            presenter.loadLocations(this);
            presenter.loadSpecializations(this);
        } else if (showingPrimaryList) {
            presenter.loadDoctors(this);
        } else {
            presenter.loadDoctorDetails(this);
        }
    }

    private void showDoctors(ArrayList<Doctor> doctors) {
        // A new adapter is built each time, and it is told whether the approved tab is shown.
        recyclerViewDoctors.setAdapter(new DoctorsAdapter(this, doctors, this, !showingPrimaryList));
    }

    private void showDoctorDialog(Doctor current) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_doctors_edit, null);
        EditText name = dialogView.findViewById(R.id.edittext_name);
        EditText contact = dialogView.findViewById(R.id.edittext_contact);
        EditText regNo = dialogView.findViewById(R.id.edittext_regno);
        EditText qualification = dialogView.findViewById(R.id.edittext_qualification);
        name.setText(current.getName());
        contact.setText(current.getContactNo());
        regNo.setText(current.getRegistrationNo());
        qualification.setText(current.getQualification());
        // The buttons edit this copy, so the list's object keeps its values; the ten-argument
        // constructor leaves the two text summaries null and both lists empty.
        Doctor doctor = new Doctor(current.getId(), current.getName(), current.getCode(), current.getContactNo(),
                current.getRegistrationNo(), current.getQualification(), current.getCreatedDate(), current.getCreatedById(),
                current.getCreatedByName(), current.getImageUrl());
        // Save and approve share the copy and the four fields; only the listener class differs.
        dialogView.findViewById(R.id.btn_save).setOnClickListener(new SaveDoctorClickListener(this, doctor, current, name, contact, regNo, qualification));
        dialogView.findViewById(R.id.btn_approve).setOnClickListener(new ApproveDoctorClickListener(this, doctor, current, name, contact, regNo, qualification));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(current.getName());
        builder.setView(dialogView);
        builder.setNegativeButton("Cancel", new KeepDialogListener(this));
        // Kept for showDoctorSaved to dismiss.
        doctorDialog = builder.show();
    }

    private AutoCompleteTextView filterField(View dialogView, int id, ArrayList<String> suggestions) {
        AutoCompleteTextView field = dialogView.findViewById(id);
        // Suggestions come from the list passed in, chosen by the tab shown when the dialog opens.
        field.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, suggestions));
        return field;
    }

    private void filterToggle(View dialogView, int iconId, int layoutId) {
        ImageView icon = dialogView.findViewById(iconId);
        icon.setOnClickListener(new ToggleVisibilityClickListener(this, (RelativeLayout) dialogView.findViewById(layoutId), icon));
    }

    private void setupList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void loadUserProfile() {
        // An empty name is shown when none is stored.
        textName.setText(session.getString("userName", ""));
        String userImage = session.getString("userImage", "");
        // With no stored image the layout's picture stays; otherwise Glide loads it as a bitmap,
        // showing the profile icon while loading and on failure.
        if (!userImage.isEmpty()) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_profile_users).error(R.drawable.ic_profile_users);
            Glide.with(this).asBitmap().load(userImage).apply(options).listener(new BitmapRequestListener(this)).into(imgUser);
        }
    }
    /*endregion*/
}
