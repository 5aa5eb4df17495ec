/*
 * Forwards clicks on the logout view to the activity's onClickLogout. Extending ButterKnife's
 * DebouncingOnClickListener makes quick repeat taps get ignored.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoutClickListener extends DebouncingOnClickListener {
  final VisitsActivity_ViewBinding binding;

  final VisitsActivity activity;

  LogoutClickListener(VisitsActivity_ViewBinding binding, VisitsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickLogout(view);
  }
}
