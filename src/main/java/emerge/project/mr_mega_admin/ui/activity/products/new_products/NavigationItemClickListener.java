/*
 * Handles taps in a navigation list by row position. Row 0 opens the user screen and row 2 opens
 * the specialization screen, each with a fade, and then this screen finishes.
 */
package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.specialization.SpecializationActivity;
import emerge.project.mr_mega_admin.ui.activity.user.UserActivity;
import emerge.project.mr_mega_admin.utils.widget.RecyclerClickListener.OnItemClickListener;

class NavigationItemClickListener implements OnItemClickListener {
  final NewProductsActivity activity;

  NavigationItemClickListener(NewProductsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
		Intent intent = null;
        if (position == 0) {
            intent = new Intent(activity, UserActivity.class);
        } else if (position == 1) {
			// position 1 opens no other screen
        } else if (position == 2) {
			intent = new Intent(activity, SpecializationActivity.class);
        }
		// Row 1 and any other position leave intent null, so the tap does nothing.
		if (intent != null) {
			Bundle bndlanimation =
				ActivityOptions.makeCustomAnimation(activity, R.anim.fade_in, R.anim.fade_out).toBundle();
			activity.startActivity(intent, bndlanimation);
			// Finishing keeps this screen off the back stack after switching.
			activity.finish();
		}
  }

  /**
   * Long presses on a row are ignored.
   */
  @Override
  public void onItemLongClick(View view, int position) {}
}
