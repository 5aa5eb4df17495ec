/*
 * Each click flips the given RelativeLayout between VISIBLE and GONE. It then puts the matching
 * icon in the indicator: control-point after hiding, remove-circle after showing.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import emerge.project.mr_mega_admin.R;

/** Shows or hides a section and swaps its indicator icon. */
class FilterToggleListener implements View.OnClickListener {
   final VisitsActivity activity;

   final RelativeLayout layout;

   final ImageView indicator;

   /** package */ FilterToggleListener(VisitsActivity activity, RelativeLayout layout,
                                       ImageView indicator) {
      this.activity = activity;
      this.layout = layout;
      this.indicator = indicator;
   }

   @Override
   public void onClick(View v) {
      int drawableId;
      // The check is only for VISIBLE, so a layout in the INVISIBLE state is shown on this click.
      if (layout.getVisibility() == View.VISIBLE) {
         layout.setVisibility(View.GONE);
         drawableId = R.drawable.ic_control_point_black_24dp;
      } else {
         layout.setVisibility(View.VISIBLE);
         drawableId = R.drawable.ic_remove_circle_outline_black_24dp;
      }
      indicator.setImageDrawable(activity.getResources().getDrawable(drawableId));
   }
}
