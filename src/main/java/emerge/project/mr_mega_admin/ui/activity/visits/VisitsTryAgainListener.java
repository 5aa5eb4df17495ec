/*
 * Passes clicks on the try-again control to VisitsActivity.onTryAgian. The
 * DebouncingOnClickListener base drops rapid repeat clicks, so quick double taps do not each reach
 * the activity.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitsTryAgainListener extends DebouncingOnClickListener {
    final VisitsActivity activity;
    final VisitsActivity_ViewBinding binding;

    VisitsTryAgainListener(VisitsActivity_ViewBinding visitsActivity_ViewBinding, VisitsActivity visitsActivity) {
        this.binding = visitsActivity_ViewBinding;
        this.activity = visitsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onTryAgian(view);
    }
}
