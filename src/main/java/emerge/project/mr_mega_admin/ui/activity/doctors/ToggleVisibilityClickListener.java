/*
 * Click handler that shows or hides a RelativeLayout and swaps an ImageView's drawable to match.
 * The control-point drawable is shown while the layout is hidden, and the remove-circle-outline
 * drawable while it is shown.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import emerge.project.mr_mega_admin.R;

class ToggleVisibilityClickListener implements View.OnClickListener {
    final DoctorsActivity activity;
    final ImageView icon;
    final RelativeLayout layout;

    /**
     * The constructor takes the layout before the icon, the reverse of the field order.
     */
    ToggleVisibilityClickListener(DoctorsActivity doctorsActivity, RelativeLayout relativeLayout, ImageView imageView) {
        activity = doctorsActivity;
        layout = relativeLayout;
        icon = imageView;
    }

    @Override
    public void onClick(View view) {
        // Only VISIBLE counts as open, so a layout that is INVISIBLE or GONE becomes VISIBLE on
        // the next click.
        if (layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
            icon.setImageDrawable(activity.getResources()
                    .getDrawable(R.drawable.ic_control_point_black_24dp));
            return;
        }
        layout.setVisibility(View.VISIBLE);
        icon.setImageDrawable(activity.getResources()
                .getDrawable(R.drawable.ic_remove_circle_outline_black_24dp));
    }
}
