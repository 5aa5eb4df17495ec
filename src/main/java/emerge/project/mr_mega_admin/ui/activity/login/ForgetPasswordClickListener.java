/*
 * Debounced click listener that passes clicks on the forgot-password text view to the activity's
 * onClickForgetPassword, along with the clicked view, so rapid repeat taps are filtered.
 */
package emerge.project.mr_mega_admin.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;
  
  ForgetPasswordClickListener(LoginActivity_ViewBinding binding,LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    activity.onClickForgetPassword(view);
  }
}
