/*
 * Dialog button listener that holds the login activity; clicking the button it is attached to runs
 * no code and leaves the dialog and activity as they are.
 */
package emerge.project.mr_mega_admin.ui.activity.login;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
  final LoginActivity activity;
  
  DismissDialogListener(LoginActivity activity) {
        this.activity = activity;
    }
  
  @Override
  public void onClick(final DialogInterface dialog, final int which) {

    }
}
