package emerge.project.mr_mega_admin.ui.activity.login;

import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;

/**
 * Collapses the activity's bottom sheet; no other work happens on this click.
 */
class ErrorDialogListener implements DialogInterface.OnClickListener {
  final LoginActivity activity;
  
  ErrorDialogListener(LoginActivity activity) {
        this.activity = activity;
    }
  
  @Override
  public void onClick(final DialogInterface dialog, final int which) {
        activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
