/*
 * Debounced click listener that passes clicks on the request-reset button to the activity's
 * onClickRequestReset, along with the clicked view, filtering rapid repeat taps.
 */
package emerge.project.mr_mega_admin.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestResetClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;
  
  RequestResetClickListener(LoginActivity_ViewBinding binding,LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    activity.onClickRequestReset(view);
  }
}
