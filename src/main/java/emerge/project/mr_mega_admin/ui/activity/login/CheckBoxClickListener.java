/*
 * Debounced click listener that passes clicks on the remember-me view straight to the activity's
 * onClickCheckBox, together with the clicked view.
 */
package emerge.project.mr_mega_admin.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckBoxClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;
  
  CheckBoxClickListener(LoginActivity_ViewBinding binding,LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    activity.onClickCheckBox(view);
  }
}
