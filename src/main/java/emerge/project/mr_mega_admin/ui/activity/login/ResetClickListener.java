/*
 * Debounced click listener that passes clicks on the reset button to the activity's onClickReset,
 * along with the clicked view.
 */
package emerge.project.mr_mega_admin.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;
  
  ResetClickListener(LoginActivity_ViewBinding binding,LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    activity.onClickReset(view);
  }
}
