/*
 * Dialog button listener that closes the login activity by calling finish on it, whichever button
 * it is attached to.
 */
package emerge.project.mr_mega_admin.ui.activity.login;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {
  final LoginActivity activity;
  
  FinishDialogListener(LoginActivity activity) {
        this.activity = activity;
    }
  
  @Override
  public void onClick(final DialogInterface dialog, final int which) {
        activity.finish();
    }
}
