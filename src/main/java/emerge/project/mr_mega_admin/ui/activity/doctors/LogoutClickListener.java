/*
 * Connects a view click to onClickLogout on the doctors activity, with quick repeat taps collapsed
 * into one by the base class.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoutClickListener extends DebouncingOnClickListener {
    final DoctorsActivity_ViewBinding binding;
    final DoctorsActivity activity;

    LogoutClickListener(DoctorsActivity_ViewBinding doctorsActivity_ViewBinding, DoctorsActivity doctorsActivity) {
        binding = doctorsActivity_ViewBinding;
        activity = doctorsActivity;
    }

    @Override
    public void doClick(View view) {
        // Nothing else happens here, because all handling is in the activity method.
        activity.onClickLogout(view);
    }
}
