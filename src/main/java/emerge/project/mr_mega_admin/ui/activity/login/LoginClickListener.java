/*
 * Debounced click listener that passes clicks on the login button to the activity's onClickLogin,
 * along with the clicked view.
 */
package emerge.project.mr_mega_admin.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;
  
  LoginClickListener(LoginActivity_ViewBinding binding,LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    activity.onClickLogin(view);
  }
}
