/*
 * Dialog button listener whose click does nothing itself, so the dialog closes and the screen
 * stays as it is.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
  final SpecializationActivity activity;

  DismissListener(SpecializationActivity specializationActivity) {
    activity = specializationActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
