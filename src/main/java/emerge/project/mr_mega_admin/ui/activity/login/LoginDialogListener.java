/*
 * Dialog button listener that starts a login. It shows the progress view and hides the keyboard,
 * then gives the presenter the typed username and password and the activity's remember-me flag.
 */
package emerge.project.mr_mega_admin.ui.activity.login;

import android.content.DialogInterface;
import android.view.View;

class LoginDialogListener implements DialogInterface.OnClickListener {
  final LoginActivity activity;
  
  LoginDialogListener(LoginActivity activity) {
        this.activity = activity;
    }
  
  @Override
  public void onClick(final DialogInterface dialog, final int which) {
        activity.includeProgres.setVisibility(View.VISIBLE);
        
        activity.hideKeyboard();
        
        // The text is read when the button is clicked, so any edits made while the dialog was open
        // are the ones sent.
        activity.presenter.login(activity, activity.editTextUsername.getText().toString(), activity.editTexPassword.getText().toString(), activity.rememberMe);
    }
}
