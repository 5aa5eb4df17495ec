/*
 * Hands debounced clicks on its view to the doctors activity's onClickPending.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PendingClickListener extends DebouncingOnClickListener {
    final DoctorsActivity_ViewBinding binding;
    final DoctorsActivity activity;

    PendingClickListener(DoctorsActivity_ViewBinding doctorsActivity_ViewBinding, DoctorsActivity doctorsActivity) {
        binding = doctorsActivity_ViewBinding;
        activity = doctorsActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class has already dropped taps that came too soon after the previous one, so
        // this runs once per burst.
        activity.onClickPending(view);
    }
}
