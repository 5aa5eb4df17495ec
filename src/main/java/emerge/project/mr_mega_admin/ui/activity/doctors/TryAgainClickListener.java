/*
 * Sends debounced clicks on its view to onTryAgian on the doctors activity, so a quick double tap
 * asks only once.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TryAgainClickListener extends DebouncingOnClickListener {
    final DoctorsActivity_ViewBinding binding;
    final DoctorsActivity activity;

    TryAgainClickListener(DoctorsActivity_ViewBinding doctorsActivity_ViewBinding, DoctorsActivity doctorsActivity) {
        binding = doctorsActivity_ViewBinding;
        activity = doctorsActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged.
        activity.onTryAgian(view);
    }
}
