/*
 * Connects UserActivity to its layout. The constructor finds each required view inside source,
 * writes it into the matching activity field, and wires four buttons to debounced listeners that
 * call back into the activity. unbind reverses this by nulling those activity fields and detaching
 * the click listeners. The binding has to be made after the activity's content view is set,
 * because every lookup fails when its view is missing from source.
 */
package emerge.project.mr_mega_admin.ui.activity.user;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import emerge.project.mr_mega_admin.R;

public class UserActivity_ViewBinding implements Unbinder
{
    private UserActivity target;

    /**
     * The button views are held here, not on the activity, so unbind can still reach them to
     * remove their listeners.
     */
    private View addRepView;

    private View tryAgainView;

    private View logoutView;

    private View sliderMenuView;

    public UserActivity_ViewBinding(UserActivity target, View source)
    {
        this.target = target;
        View view;
        // findRequiredViewAsType throws when the id is absent from source or the view is not of
        // the given class; the quoted text names the field in that error.
        target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationView.class);
        target.dLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'dLayout'", DrawerLayout.class);
        target.recycaleviewNavigation = Utils.findRequiredViewAsType(source, R.id.recycaleview_navigation, "field 'recycaleviewNavigation'", RecyclerView.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
        target.includeProgres = Utils.findRequiredView(source, R.id.include_progres, "field 'includeProgres'");
        target.includeNointernt = Utils.findRequiredView(source, R.id.include_nointernt, "field 'includeNointernt'");
        target.edittextName = Utils.findRequiredViewAsType(source, R.id.edittext_name, "field 'edittextName'", EditText.class);
        target.edittextContatctNumber = Utils.findRequiredViewAsType(source, R.id.edittext_contatct_number, "field 'edittextContatctNumber'", EditText.class);
        target.edittextEmail = Utils.findRequiredViewAsType(source, R.id.edittext_email, "field 'edittextEmail'", EditText.class);
        target.edittextUsername = Utils.findRequiredViewAsType(source, R.id.edittext_username, "field 'edittextUsername'", EditText.class);
        target.edittextPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'edittextPassword'", EditText.class);
        // For buttons the quoted text names the activity method instead of a field, so a missing
        // view reports which click handler could not be wired.
        view = Utils.findRequiredView(source, R.id.btn_addRep, "method 'onAddRep'");
        this.addRepView = view;
        view.setOnClickListener(new UserAddRepListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_tryagin, "method 'onTryAgian'");
        this.tryAgainView = view;
        view.setOnClickListener(new UserTryAgainListener(this, target));
        view = Utils.findRequiredView(source, R.id.imageView_logout, "method 'onClickLogout'");
        this.logoutView = view;
        view.setOnClickListener(new UserLogoutListener(this, target));
        view = Utils.findRequiredView(source, R.id.imageView2, "method 'onClickSliderMenue'");
        this.sliderMenuView = view;
        view.setOnClickListener(new UserSliderMenuListener(this, target));
    }

    @Override
    public void unbind()
    {
        UserActivity target = this.target;
        // The target is nulled on the first unbind, so calling unbind a second time throws instead
        // of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.bottomNavigationBar = null;
        target.dLayout = null;
        target.recycaleviewNavigation = null;
        target.textName = null;
        target.imgUser = null;
        target.includeProgres = null;
        target.includeNointernt = null;
        target.edittextName = null;
        target.edittextContatctNumber = null;
        target.edittextEmail = null;
        target.edittextUsername = null;
        target.edittextPassword = null;
        // Each listener is removed before its view reference is dropped, so the view no longer
        // holds a listener that points back at the activity.
        addRepView.setOnClickListener(null);
        addRepView = null;
        tryAgainView.setOnClickListener(null);
        tryAgainView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        sliderMenuView.setOnClickListener(null);
        sliderMenuView = null;
    }

}
