/*
 * Passes clicks on the slider-menu control to UserActivity.onClickSliderMenue. The
 * DebouncingOnClickListener base drops rapid repeat clicks, so quick double taps do not each reach
 * the activity.
 */
package emerge.project.mr_mega_admin.ui.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserSliderMenuListener extends DebouncingOnClickListener {
    final UserActivity activity;
    final UserActivity_ViewBinding binding;

    UserSliderMenuListener(UserActivity_ViewBinding userActivity_ViewBinding, UserActivity userActivity) {
        this.binding = userActivity_ViewBinding;
        this.activity = userActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickSliderMenue(view);
    }
}
