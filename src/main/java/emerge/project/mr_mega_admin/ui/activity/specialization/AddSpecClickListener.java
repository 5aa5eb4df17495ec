/*
 * Routes clicks on a view bound by the specialization screen's binding to the activity's
 * onAddSpec, passing the clicked view along.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by the ButterKnife base class, so a rapid double tap reaches onAddSpec only once.
 */
class AddSpecClickListener extends DebouncingOnClickListener
{
    final SpecializationActivity_ViewBinding binding;
    final SpecializationActivity activity;

    /**
     * Keeps the binding that created it and the activity whose handler it calls.
     */
    AddSpecClickListener(SpecializationActivity_ViewBinding binding, SpecializationActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onAddSpec(view);
    }
}
