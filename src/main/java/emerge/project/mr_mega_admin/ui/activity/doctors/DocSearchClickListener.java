/*
 * Forwards debounced clicks to onClickDocSearch on the doctors activity; the activity reference is
 * all this listener needs to act.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DocSearchClickListener extends DebouncingOnClickListener {
    final DoctorsActivity_ViewBinding binding;
    final DoctorsActivity activity;

    DocSearchClickListener(DoctorsActivity_ViewBinding doctorsActivity_ViewBinding, DoctorsActivity doctorsActivity) {
        binding = doctorsActivity_ViewBinding;
        activity = doctorsActivity;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps that the base class drops never reach this call.
        activity.onClickDocSearch(view);
    }
}
