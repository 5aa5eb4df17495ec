/*
 * Connects an AssignProductsActivity to its layout. The constructor finds each required view by id
 * under the given root view and stores it in the activity's fields. It also attaches click
 * listeners that forward to the activity's handler methods. The clickable views are kept in this
 * object's own fields so that unbind can detach their listeners. The constructor must run before
 * the activity reads any bound field. unbind clears every field and listener it set, works only
 * once, and throws if called again.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import emerge.project.mr_mega_admin.R;

public class AssignProductsActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields this object fills. When it is null the bindings have been cleared,
     * which is what the guard in unbind checks.
     */
    private emerge.project.mr_mega_admin.ui.activity.products.assign_products.AssignProductsActivity activity;
    /**
     * Views that carry click listeners. They are kept only so that unbind can set each listener
     * back to null.
     */
    private View assignedView;
    private View assingView;
    private View sliderMenuView;
    private View assignButtonView;
    private View logoutView;
    private View tryAgainView;
    private View repSearchView;

    /**
     * view is the root that every id below is searched under, so each id must exist inside it.
     */
    public AssignProductsActivity_ViewBinding(emerge.project.mr_mega_admin.ui.activity.products.assign_products.AssignProductsActivity assignProductsActivity, View view) {
        this.activity = assignProductsActivity;
        // findRequiredViewAsType fails with an IllegalStateException quoting the description text
        // when the id is absent, and then casts the view to the given class. A layout change
        // therefore breaks here, not later as a null field.
        assignProductsActivity.dLayout = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'dLayout'", DrawerLayout.class);
        assignProductsActivity.recyclerViewAssingedProducts = Utils.findRequiredViewAsType(view, R.id.recyclerView_assinged_products, "field 'recyclerViewAssingedProducts'", RecyclerView.class);
        assignProductsActivity.recyclerviewRep = Utils.findRequiredViewAsType(view, R.id.recyclerview_rep, "field 'recyclerviewRep'", RecyclerView.class);
        assignProductsActivity.recyclerviewPrinciples = Utils.findRequiredViewAsType(view, R.id.recyclerview_principles, "field 'recyclerviewPrinciples'", RecyclerView.class);
        assignProductsActivity.recyclerviewProducts = Utils.findRequiredViewAsType(view, R.id.recyclerview_products, "field 'recyclerviewProducts'", RecyclerView.class);
        assignProductsActivity.recyclerviewUserAssignProducts = Utils.findRequiredViewAsType(view, R.id.recyclerview_user_assign_products, "field 'recyclerviewUserAssignProducts'", RecyclerView.class);
        assignProductsActivity.bottomNavigationBar = Utils.findRequiredViewAsType(view, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationView.class);
        // For views that are both stored and clickable, the view is found once. It is cast for the
        // activity field, and the same uncast View is kept and given the listener. The description
        // names both the field and the handler, so a missing id reports both.
        View assignedLayout = Utils.findRequiredView(view, R.id.relativelayout_assigned, "field 'relativelayoutAssigned' and method 'onClickAssigned'");
        assignProductsActivity.relativelayoutAssigned = Utils.castView(assignedLayout, R.id.relativelayout_assigned, "field 'relativelayoutAssigned'", RelativeLayout.class);
        this.assignedView = assignedLayout;
        assignedLayout.setOnClickListener(new AssignedClickListener(this, assignProductsActivity));
        View assingLayout = Utils.findRequiredView(view, R.id.relativelayout_assing, "field 'relativelayoutAssing' and method 'onClickAssing'");
        assignProductsActivity.relativelayoutAssing = Utils.castView(assingLayout, R.id.relativelayout_assing, "field 'relativelayoutAssing'", RelativeLayout.class);
        this.assingView = assingLayout;
        assingLayout.setOnClickListener(new AssingClickListener(this, assignProductsActivity));
        assignProductsActivity.scrollViewAssingProducts = Utils.findRequiredViewAsType(view, R.id.scrollView_assing_products, "field 'scrollViewAssingProducts'", ScrollView.class);
        assignProductsActivity.relativeLayoutAssingedProducts = Utils.findRequiredViewAsType(view, R.id.relativeLayout_assinged_products, "field 'relativeLayoutAssingedProducts'", RelativeLayout.class);
        assignProductsActivity.textViewRep = Utils.findRequiredViewAsType(view, R.id.autoCompleteTextView_rep, "field 'textViewRep'", AutoCompleteTextView.class);
        assignProductsActivity.recycaleviewNavigation = Utils.findRequiredViewAsType(view, R.id.recycaleview_navigation, "field 'recycaleviewNavigation'", RecyclerView.class);
        // No cast is made for these two, so the activity fields receive a plain View.
        assignProductsActivity.includeProgres = Utils.findRequiredView(view, R.id.include_progres, "field 'includeProgres'");
        assignProductsActivity.includeNointernt = Utils.findRequiredView(view, R.id.include_nointernt, "field 'includeNointernt'");
        assignProductsActivity.textName = Utils.findRequiredViewAsType(view, R.id.text_name, "field 'textName'", TextView.class);
        assignProductsActivity.imgUser = Utils.findRequiredViewAsType(view, R.id.img_user, "field 'imgUser'", ImageView.class);
        // The last five views are bound only for clicks and are not stored in any activity field.
        // Each listener receives this binding and the activity, and calls exactly one handler on
        // the activity.
        View sliderMenu = Utils.findRequiredView(view, R.id.imageView2, "method 'onClickSliderMenue'");
        this.sliderMenuView = sliderMenu;
        sliderMenu.setOnClickListener(new SliderMenuClickListener(this, assignProductsActivity));
        View assignButton = Utils.findRequiredView(view, R.id.btn_assign, "method 'onClickroductAssign'");
        this.assignButtonView = assignButton;
        assignButton.setOnClickListener(new ProductAssignClickListener(this, assignProductsActivity));
        View logoutButton = Utils.findRequiredView(view, R.id.imageView_logout, "method 'onClickLogout'");
        this.logoutView = logoutButton;
        logoutButton.setOnClickListener(new LogoutClickListener(this, assignProductsActivity));
        View tryAgainButton = Utils.findRequiredView(view, R.id.btn_tryagin, "method 'onTryAgian'");
        this.tryAgainView = tryAgainButton;
        tryAgainButton.setOnClickListener(new TryAgainClickListener(this, assignProductsActivity));
        View repSearchButton = Utils.findRequiredView(view, R.id.imageView_rep_search, "method 'onClickRepSearch'");
        this.repSearchView = repSearchButton;
        repSearchButton.setOnClickListener(new RepSearchClickListener(this, assignProductsActivity));
    }

    @Override
    public void unbind() {
        // The activity is copied to a local and the field is nulled before anything else. A second
        // call then meets the guard and throws instead of clearing twice.
        emerge.project.mr_mega_admin.ui.activity.products.assign_products.AssignProductsActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.dLayout = null;
        target.recyclerViewAssingedProducts = null;
        target.recyclerviewRep = null;
        target.recyclerviewPrinciples = null;
        target.recyclerviewProducts = null;
        target.recyclerviewUserAssignProducts = null;
        target.bottomNavigationBar = null;
        target.relativelayoutAssigned = null;
        target.relativelayoutAssing = null;
        target.scrollViewAssingProducts = null;
        target.relativeLayoutAssingedProducts = null;
        target.textViewRep = null;
        target.recycaleviewNavigation = null;
        target.includeProgres = null;
        target.includeNointernt = null;
        target.textName = null;
        target.imgUser = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // listeners that point at the activity.
        this.assignedView.setOnClickListener(null);
        this.assignedView = null;
        this.assingView.setOnClickListener(null);
        this.assingView = null;
        this.sliderMenuView.setOnClickListener(null);
        this.sliderMenuView = null;
        this.assignButtonView.setOnClickListener(null);
        this.assignButtonView = null;
        this.logoutView.setOnClickListener(null);
        this.logoutView = null;
        this.tryAgainView.setOnClickListener(null);
        this.tryAgainView = null;
        this.repSearchView.setOnClickListener(null);
        this.repSearchView = null;
    }
}
