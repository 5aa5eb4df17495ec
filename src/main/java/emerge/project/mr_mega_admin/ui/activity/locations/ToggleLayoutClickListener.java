/*
 * Expands or collapses a section on each click. It flips the layout between VISIBLE and GONE and
 * swaps the icon drawable to match the new state.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import emerge.project.mr_mega_admin.R;

class ToggleLayoutClickListener implements View.OnClickListener {
    final LocationActivity activity;
    final RelativeLayout layout;
    final ImageView toggleIcon;

    ToggleLayoutClickListener(LocationActivity locationActivity, RelativeLayout report, ImageView imageView) {
        activity = locationActivity;
        layout = report;
        toggleIcon = imageView;
    }

    @Override
    public void onClick(View view) {
        // Only VISIBLE counts as open, so both INVISIBLE and GONE lead to expanding.
        if (layout.getVisibility() == View.VISIBLE) {
            // GONE rather than INVISIBLE also gives the layout's space back to its parent.
            layout.setVisibility(View.GONE);
            toggleIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_control_point_black_24dp));
        } else {
            layout.setVisibility(View.VISIBLE);
            toggleIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_remove_circle_outline_black_24dp));
        }
    }
}
