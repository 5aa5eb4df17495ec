/*
 * Collects sign-in and reset input, shows progress and hands each request to LoginPresenter
 * through the LoginNavigator field; the presenter answers through the LoginView methods. A
 * successful sign-in arrives as hideProgress, which opens visits and closes this screen. The reset
 * flow runs over two bottom sheets that share one bottomSheetBehavior field. A request answer
 * moves it from the request sheet to the reset sheet, a finished reset collapses it, and opening
 * forget password points it back at the request sheet.
 */
package emerge.project.mr_mega_admin.ui.activity.login;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import app.util.NetworkUtils;
import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitsActivity;

/**
 * Sign-in screen with remember me and the two password-reset sheets (request a code, then reset).
 */
public class LoginActivity extends Activity implements LoginView {

    LoginNavigator presenter;
    /**
     * Follows the checkbox only through onClickCheckBox, and stays false until the box is clicked.
     */
    boolean rememberMe;
    // The sheet that is open: the request sheet until a reset answer opens the reset sheet.
    BottomSheetBehavior<LinearLayout> bottomSheetBehavior;

    EditText editTextUsername;
    EditText editTexPassword;
    EditText edittextEmail;
    EditText edittextCode;
    EditText edittextNewPassword;
    EditText edittextNewUsername;
    View includeProgres;
    View includeNointernt;
    CheckBox checkBoxRememberme;
    LinearLayout layoutBottomSheetRequestReset;
    LinearLayout layoutBottomSheetReset;
    CoordinatorLayout coordinatorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // The presenter receives this activity as the LoginView it answers to.
        presenter = new LoginPresenter(this);
        // Starts on the request sheet, the one forget password opens.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetRequestReset);
    }

    /**
     * Uses the coordinator layout's window token, which belongs to this screen's window.
     */
    void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(coordinatorLayout.getWindowToken(), 0);
    }

    public void onClickCheckBox(View view) {
        rememberMe = checkBoxRememberme.isChecked();
    }

    public void onClickLogin(View view) {
        // Offline, only the no-internet panel shows; no spinner starts and no request is sent.
        if (!NetworkUtils.isOnline(this)) {
            includeNointernt.setVisibility(View.VISIBLE);
            return;
        }
        showProgress();
        hideKeyboard();
        // Username and password go untrimmed, together with the rememberMe value at the time of
        // the click.
        presenter.login(this, editTextUsername.getText().toString(), editTexPassword.getText().toString(), rememberMe);
    }

    public void onNoInternetTryAgian(View view) {
        includeNointernt.setVisibility(View.GONE);
        // Runs the same network check again, so the panel comes back if the device is still
        // offline.
        onClickLogin(view);
    }

    public void onClickForgetPassword(View view) {
        // Re-pointed on every click because an earlier reset answer may have left the field on the
        // reset sheet.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetRequestReset);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void onClickRequestReset(View view) {
        showProgress();
        hideKeyboard();
        // The spinner is hidden again by showResetMessage, which also moves the flow on to the
        // reset sheet.
        presenter.requestPasswordReset(this, edittextEmail.getText().toString());
    }

    public void onClickReset(View view) {
        showProgress();
        hideKeyboard();
        // The request answers with a message only, so the e-mail the code was asked for stands as its id.
        presenter.resetPassword(this, edittextEmail.getText().toString(), edittextCode.getText().toString(), edittextNewUsername.getText().toString(), edittextNewPassword.getText().toString());
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder popDialog = new AlertDialog.Builder(this);
        // Back asks for confirmation instead of closing the screen at once.
        popDialog.setTitle("Exit!");
        popDialog.setMessage("Do you really want to exit ?");
        popDialog.setPositiveButton("YES", new FinishDialogListener(this));
        popDialog.setNegativeButton("NO", new CancelDialogListener(this));
        popDialog.show();
    }

    @Override
    public void showProgress() {
        includeProgres.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Called once the signed-in admin is stored: opens visits.
     */
    @Override
    public void hideProgress() {
        includeProgres.setVisibility(View.GONE);
        // finish removes the login screen from the back stack, so pressing back on visits does not
        // return here.
        startActivity(new Intent(this, VisitsActivity.class), ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
        finish();
    }

    @Override
    public void showError(String errorMessage) {
        // Only the spinner is hidden; the typed fields keep their text for the Re-Try button.
        includeProgres.setVisibility(View.GONE);
        AlertDialog.Builder popDialog = new AlertDialog.Builder(this);
        popDialog.setTitle("Warning");
        popDialog.setMessage(errorMessage);
        popDialog.setPositiveButton("Re-Try", new LoginDialogListener(this));
        popDialog.setNegativeButton("NO", new CancelDialogListener(this));
        popDialog.show();
    }

    /**
     * The password was reset: the reset sheet closes and the admin signs in with the new password.
     */
    @Override
    public void showResetForm() {
        includeProgres.setVisibility(View.GONE);
        // bottomSheetBehavior still points at the reset sheet after this; onClickForgetPassword
        // re-points it.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        Toast.makeText(this, "Password changed", Toast.LENGTH_LONG).show();
    }

    /**
     * The server's answer about a reset; after a request the reset sheet opens for the code it sent,
     * after a refused code the reset sheet stays open with what was typed.
     */
    @Override
    public void showResetMessage(String message) {
        includeProgres.setVisibility(View.GONE);
        // BottomSheetBehavior.from returns the behavior attached to the view, the same object on
        // each call, so identity tells which sheet the field holds. After a request it is the
        // request sheet: that sheet collapses, the field switches, and the reset sheet expands.
        // After a refused code the field is already the reset sheet, and nothing moves.
        if (bottomSheetBehavior != BottomSheetBehavior.from(layoutBottomSheetReset)) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetReset);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        AlertDialog.Builder popDialog = new AlertDialog.Builder(this);
        popDialog.setMessage(message);
        popDialog.setPositiveButton("OK", new NeutralDialogListener(this));
        popDialog.setNegativeButton("Close", new ErrorDialogListener(this));
        popDialog.show();
    }

    @Override
    public void showLoginForm() {
        // Clears both overlays and leaves the form with what was typed.
        includeProgres.setVisibility(View.GONE);
        includeNointernt.setVisibility(View.GONE);
    }

    @Override
    public void showLoginMessage(String message) {
        includeProgres.setVisibility(View.GONE);
        AlertDialog.Builder popDialog = new AlertDialog.Builder(this);
        popDialog.setMessage(message);
        popDialog.setPositiveButton("OK", new DismissDialogListener(this));
        popDialog.show();
    }
}
