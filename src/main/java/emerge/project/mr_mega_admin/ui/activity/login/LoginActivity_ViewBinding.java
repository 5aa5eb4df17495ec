/*
 * Binds the login screen's views into the activity's fields and connects six clickable views to
 * the activity's click handlers through debounced listeners. The constructor looks up each view by
 * id under the given root view, casting where the field needs a specific type. It keeps the views
 * that carry listeners so that unbind can detach them. unbind reverses the work: it clears every
 * view field on the activity, removes each listener and drops the stored references. It can
 * succeed only once per binding.
 */
package emerge.project.mr_mega_admin.ui.activity.login;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import emerge.project.mr_mega_admin.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value here marks the binding as already released.
     */
    private LoginActivity activity;
    /**
     * This and the five fields below are kept only so unbind can remove their click listeners.
     */
    private View checkBoxView;
    private View resetButton;
    private View requestResetButton;
    private View forgetPasswordButton;
    private View tryAgainButton;
    private View loginButton;
    
    /**
     * Each lookup throws an exception naming the field or method when the id is not under view, so
     * a layout without any one of these views cannot be bound at all.
     */
    public LoginActivity_ViewBinding(LoginActivity activity, View view) {
        this.activity = activity;
        activity.editTextUsername = Utils.findRequiredViewAsType(view, R.id.editText_username, "field 'editTextUsername'", EditText.class);
        activity.editTexPassword = Utils.findRequiredViewAsType(view, R.id.editText_password, "field 'editTexPassword'", EditText.class);
        activity.edittextEmail = Utils.findRequiredViewAsType(view, R.id.edittext_email, "field 'edittextEmail'", EditText.class);
        activity.includeProgres = Utils.findRequiredView(view, R.id.include_progres, "field 'includeProgres'");
        activity.includeNointernt = Utils.findRequiredView(view, R.id.include_nointernt, "field 'includeNointernt'");
        
        // The remember-me view is looked up once and used twice: cast to CheckBox for the
        // activity's field, and kept as a plain View to carry the click listener.
        View rememberMeView = Utils.findRequiredView(view, R.id.checkBox_rememberme, "field 'checkBoxRememberme' and method 'onClickCheckBox'");
        activity.checkBoxRememberme = Utils.castView(rememberMeView, R.id.checkBox_rememberme, "field 'checkBoxRememberme'", CheckBox.class);
        checkBoxView = rememberMeView;
        checkBoxView.setOnClickListener(new CheckBoxClickListener(this, activity));
        
        activity.edittextCode = Utils.findRequiredViewAsType(view, R.id.edittext_code, "field 'edittextCode'", EditText.class);
        activity.edittextNewPassword = Utils.findRequiredViewAsType(view, R.id.edittext_new_password, "field 'edittextNewPassword'", EditText.class);
        activity.edittextNewUsername = Utils.findRequiredViewAsType(view, R.id.edittext_new_username, "field 'edittextNewUsername'", EditText.class);
        activity.layoutBottomSheetRequestReset = Utils.findRequiredViewAsType(view, R.id.bottom_sheet, "field 'layoutBottomSheetRequestReset'", LinearLayout.class);
        activity.layoutBottomSheetReset = Utils.findRequiredViewAsType(view, R.id.bottom_sheet_reset, "field 'layoutBottomSheetReset'", LinearLayout.class);
        activity.coordinatorLayout = Utils.findRequiredViewAsType(view, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        
        // These buttons are not stored on the activity, only given listeners, so the binding holds
        // them itself for unbind to clear.
        resetButton = Utils.findRequiredView(view, R.id.btn_reset, "method 'onClickReset'");
        resetButton.setOnClickListener(new ResetClickListener(this, activity));
        
        requestResetButton = Utils.findRequiredView(view, R.id.btn_request_reset, "method 'onClickRequestReset'");
        requestResetButton.setOnClickListener(new RequestResetClickListener(this, activity));
        
        forgetPasswordButton = Utils.findRequiredView(view, R.id.textview_forgetpassword, "method 'onClickForgetPassword'");
        forgetPasswordButton.setOnClickListener(new ForgetPasswordClickListener(this, activity));
        
        tryAgainButton = Utils.findRequiredView(view, R.id.btn_tryagin, "method 'onNoInternetTryAgian'");
        tryAgainButton.setOnClickListener(new TryAgainClickListener(this, activity));
        
        loginButton = Utils.findRequiredView(view, R.id.btn_login, "method 'onClickLogin'");
        loginButton.setOnClickListener(new LoginClickListener(this, activity));
    }

    @Override
    public void unbind() {
        LoginActivity activity = this.activity;
        // A second call throws, because the first call has already set activity to null.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.editTextUsername = null;
        activity.editTexPassword = null;
        activity.edittextEmail = null;
        activity.includeProgres = null;
        activity.includeNointernt = null;
        activity.checkBoxRememberme = null;
        activity.edittextCode = null;
        activity.edittextNewPassword = null;
        activity.edittextNewUsername = null;
        activity.layoutBottomSheetRequestReset = null;
        activity.layoutBottomSheetReset = null;
        activity.coordinatorLayout = null;
        // Removing the listeners stops later clicks from reaching an activity whose view fields
        // are now null.
        checkBoxView.setOnClickListener(null);
        checkBoxView = null;
        resetButton.setOnClickListener(null);
        resetButton = null;
        requestResetButton.setOnClickListener(null);
        requestResetButton = null;
        forgetPasswordButton.setOnClickListener(null);
        forgetPasswordButton = null;
        tryAgainButton.setOnClickListener(null);
        tryAgainButton = null;
        loginButton.setOnClickListener(null);
        loginButton = null;
    }
}
