/*
 * Maps taps in the side menu list to screens by position: 0 opens the user screen, 1 new products,
 * 2 specialization. The chosen screen starts with the fade animation and the visits activity
 * finishes. Long presses do nothing.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.products.new_products.NewProductsActivity;
import emerge.project.mr_mega_admin.ui.activity.specialization.SpecializationActivity;
import emerge.project.mr_mega_admin.ui.activity.user.UserActivity;
import emerge.project.mr_mega_admin.utils.widget.RecyclerClickListener;

/** Opens the screen for the tapped entry of the side menu. */
class DrawerItemClickListener implements RecyclerClickListener.OnItemClickListener {
   final VisitsActivity activity;

   /** package */ DrawerItemClickListener(VisitsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(View view, int position) {
      Intent intent;
      // Matches by index, so these branches follow the order of entries in the drawer list;
      // reordering the list shifts which screen opens.
      if (position == 0) {
         intent = new Intent(activity, UserActivity.class);
      } else if (position == 1) {
         intent = new Intent(activity, NewProductsActivity.class);
      } else if (position == 2) {
         intent = new Intent(activity, SpecializationActivity.class);
      } else {
         // Any other position, such as 3, returns without starting a screen or finishing the
         // activity.
         return;
      }
      Bundle bundle = ActivityOptions.makeCustomAnimation(activity, R.anim.fade_in, R.anim.fade_out).toBundle();
      activity.startActivity(intent, bundle);
      activity.finish();
   }

   @Override
   public void onItemLongClick(View view, int position) {
   }
}
