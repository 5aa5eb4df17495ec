/*
 * Binds views from the DoctorsActivity layout into the activity's fields and wires click listeners
 * to its buttons, following ButterKnife's Unbinder contract. The constructor looks up each view by
 * resource id and casts it where a typed field is needed. It also keeps its own reference to every
 * view that receives a listener. unbind reverses this by clearing the activity's fields, detaching
 * each listener and dropping the held views, and it can succeed only once per binding.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import emerge.project.mr_mega_admin.R;

public class DoctorsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set to null by unbind; a null value is how a second unbind is detected.
     */
    private DoctorsActivity target;
    /**
     * Views that got click listeners are held here so unbind can detach those listeners. Views
     * bound only to activity fields are not kept.
     */
    private View pendingView;
    private View approvedView;
    private View assignView;
    private View filterView;
    private View logoutView;
    private View assignDoctorsView;
    private View sliderMenuView;
    private View tryAgainView;
    private View docSearchView;
    private View locSearchView;
    private View specSearchView;

    /**
     * view must already contain the inflated layout. findRequiredView throws when an id is not
     * found, and castView throws when the view has the wrong type; both use the description string
     * in the error.
     */
    public DoctorsActivity_ViewBinding(DoctorsActivity doctorsActivity, View view) {
        this.target = doctorsActivity;
        doctorsActivity.dLayout = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'dLayout'", DrawerLayout.class);
        doctorsActivity.recyclerViewDoctors = Utils.findRequiredViewAsType(view, R.id.recyclerView_doctors, "field 'recyclerViewDoctors'", RecyclerView.class);
        doctorsActivity.bottomNavigationBar = Utils.findRequiredViewAsType(view, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationView.class);
        // Views that serve as both a field and a click target are first found untyped, then cast
        // for the field. This lets the same View object also be stored here and given a listener.
        // The description names both the field and the handler method.
        View pendingLayout = Utils.findRequiredView(view, R.id.relativelayout_pending, "field 'relativelayoutPending' and method 'onClickPending'");
        doctorsActivity.relativelayoutPending = Utils.castView(pendingLayout, R.id.relativelayout_pending, "field 'relativelayoutPending'", RelativeLayout.class);
        this.pendingView = pendingLayout;
        pendingLayout.setOnClickListener(new PendingClickListener(this, doctorsActivity));
        View approvedLayout = Utils.findRequiredView(view, R.id.relativelayout_approved, "field 'relativelayoutApproved' and method 'onClickApproved'");
        doctorsActivity.relativelayoutApproved = Utils.castView(approvedLayout, R.id.relativelayout_approved, "field 'relativelayoutApproved'", RelativeLayout.class);
        this.approvedView = approvedLayout;
        approvedLayout.setOnClickListener(new ApprovedClickListener(this, doctorsActivity));
        View assignLayout = Utils.findRequiredView(view, R.id.relativelayout_assign, "field 'relativelayoutAssign' and method 'onClickAssign'");
        doctorsActivity.relativelayoutAssign = Utils.castView(assignLayout, R.id.relativelayout_assign, "field 'relativelayoutAssign'", RelativeLayout.class);
        this.assignView = assignLayout;
        assignLayout.setOnClickListener(new AssignClickListener(this, doctorsActivity));
        doctorsActivity.recyclerviewDocforAssign = Utils.findRequiredViewAsType(view, R.id.recyclerview_doc, "field 'recyclerviewDocforAssign'", RecyclerView.class);
        doctorsActivity.recyclerviewLocations = Utils.findRequiredViewAsType(view, R.id.recyclerview_locations, "field 'recyclerviewLocations'", RecyclerView.class);
        doctorsActivity.recyclerviewSpec = Utils.findRequiredViewAsType(view, R.id.recyclerview_spec, "field 'recyclerviewSpec'", RecyclerView.class);
        doctorsActivity.textName = Utils.findRequiredViewAsType(view, R.id.text_name, "field 'textName'", TextView.class);
        doctorsActivity.imgUser = Utils.findRequiredViewAsType(view, R.id.img_user, "field 'imgUser'", ImageView.class);
        doctorsActivity.relativeLayoutAssigndetails = Utils.findRequiredViewAsType(view, R.id.relativeLayout_assigndetails, "field 'relativeLayoutAssigndetails'", RelativeLayout.class);
        doctorsActivity.textViewLoc = Utils.findRequiredViewAsType(view, R.id.autoCompleteTextView_loc, "field 'textViewLoc'", AutoCompleteTextView.class);
        doctorsActivity.textViewDoc = Utils.findRequiredViewAsType(view, R.id.autoCompleteTextView_doc, "field 'textViewDoc'", AutoCompleteTextView.class);
        doctorsActivity.textViewSpec = Utils.findRequiredViewAsType(view, R.id.autoCompleteTextView_spec, "field 'textViewSpec'", AutoCompleteTextView.class);
        doctorsActivity.recycaleviewNavigation = Utils.findRequiredViewAsType(view, R.id.recycaleview_navigation, "field 'recycaleviewNavigation'", RecyclerView.class);
        // includeProgres and includeNointernt stay plain View fields, so no cast is done.
        // AssignConfirmListener makes includeProgres visible while a save runs.
        doctorsActivity.includeProgres = Utils.findRequiredView(view, R.id.include_progres, "field 'includeProgres'");
        doctorsActivity.includeNointernt = Utils.findRequiredView(view, R.id.include_nointernt, "field 'includeNointernt'");
        // Buttons bound only to a handler, with no activity field, are found untyped and
        // referenced only by this binding.
        View filterButton = Utils.findRequiredView(view, R.id.imageView_filter, "method 'onClickTackFilter'");
        this.filterView = filterButton;
        filterButton.setOnClickListener(new TackFilterClickListener(this, doctorsActivity));
        View logoutButton = Utils.findRequiredView(view, R.id.imageView_logout, "method 'onClickLogout'");
        this.logoutView = logoutButton;
        logoutButton.setOnClickListener(new LogoutClickListener(this, doctorsActivity));
        View assignDoctorsButton = Utils.findRequiredView(view, R.id.btn_assign, "method 'onClickAssignDoctors'");
        this.assignDoctorsView = assignDoctorsButton;
        assignDoctorsButton.setOnClickListener(new AssignDoctorsClickListener(this, doctorsActivity));
        View sliderMenuButton = Utils.findRequiredView(view, R.id.imageView2, "method 'onClickSliderMenue'");
        this.sliderMenuView = sliderMenuButton;
        sliderMenuButton.setOnClickListener(new SliderMenuClickListener(this, doctorsActivity));
        View tryAgainButton = Utils.findRequiredView(view, R.id.btn_tryagin, "method 'onTryAgian'");
        this.tryAgainView = tryAgainButton;
        tryAgainButton.setOnClickListener(new TryAgainClickListener(this, doctorsActivity));
        View docSearchButton = Utils.findRequiredView(view, R.id.imageView_doc_search, "method 'onClickDocSearch'");
        this.docSearchView = docSearchButton;
        docSearchButton.setOnClickListener(new DocSearchClickListener(this, doctorsActivity));
        View locSearchButton = Utils.findRequiredView(view, R.id.imageView_loc_search, "method 'onClickLocSearch'");
        this.locSearchView = locSearchButton;
        locSearchButton.setOnClickListener(new LocSearchClickListener(this, doctorsActivity));
        View specSearchButton = Utils.findRequiredView(view, R.id.imageView_spec_search, "method 'onClickSpecSearch'");
        this.specSearchView = specSearchButton;
        specSearchButton.setOnClickListener(new SpecSearchClickListener(this, doctorsActivity));
    }

    /**
     * Clearing happens in two phases. First the activity's view fields are nulled, so the activity
     * stops holding the view tree. Then each held view's listener is removed, and those listeners
     * reference both this binding and the activity.
     */
    @Override
    public void unbind() {
        DoctorsActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.dLayout = null;
        target.recyclerViewDoctors = null;
        target.bottomNavigationBar = null;
        target.relativelayoutPending = null;
        target.relativelayoutApproved = null;
        target.relativelayoutAssign = null;
        target.recyclerviewDocforAssign = null;
        target.recyclerviewLocations = null;
        target.recyclerviewSpec = null;
        target.textName = null;
        target.imgUser = null;
        target.relativeLayoutAssigndetails = null;
        target.textViewLoc = null;
        target.textViewDoc = null;
        target.textViewSpec = null;
        target.recycaleviewNavigation = null;
        target.includeProgres = null;
        target.includeNointernt = null;
        // Detaching the listener before dropping the reference means the view no longer points at
        // a listener that holds the activity. Otherwise the activity stays reachable for as long
        // as the view does.
        pendingView.setOnClickListener(null);
        pendingView = null;
        approvedView.setOnClickListener(null);
        approvedView = null;
        assignView.setOnClickListener(null);
        assignView = null;
        filterView.setOnClickListener(null);
        filterView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        assignDoctorsView.setOnClickListener(null);
        assignDoctorsView = null;
        sliderMenuView.setOnClickListener(null);
        sliderMenuView = null;
        tryAgainView.setOnClickListener(null);
        tryAgainView = null;
        docSearchView.setOnClickListener(null);
        docSearchView = null;
        locSearchView.setOnClickListener(null);
        locSearchView = null;
        specSearchView.setOnClickListener(null);
        specSearchView = null;
    }
}
