/*
 * Handles taps on a recycler menu. Positions 0, 1 and 2 open the user, new-products and
 * specialization screens with a fade animation and finish the location screen; any other position
 * does nothing.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.products.new_products.NewProductsActivity;
import emerge.project.mr_mega_admin.ui.activity.specialization.SpecializationActivity;
import emerge.project.mr_mega_admin.ui.activity.user.UserActivity;
import emerge.project.mr_mega_admin.utils.widget.RecyclerClickListener;

class MenuTabListener implements RecyclerClickListener.OnItemClickListener {
    final LocationActivity activity;

    MenuTabListener(LocationActivity locationActivity) {
        activity = locationActivity;
    }

    @Override
    public void onItemClick(View view, int i) {
        Intent intent;
        if (i == 0) {
            intent = new Intent(activity, UserActivity.class);
        } else if (i == 1) {
            intent = new Intent(activity, NewProductsActivity.class);
        } else if (i == 2) {
            intent = new Intent(activity, SpecializationActivity.class);
        } else {
            // Any position outside 0 to 2, including a negative one, returns before an intent is
            // needed.
            return;
        }

        Bundle bndlanimation =
                ActivityOptions.makeCustomAnimation(activity, R.anim.fade_in, R.anim.fade_out).toBundle();
        activity.startActivity(intent, bndlanimation);
        // Finishing after the launch takes the location screen off the back stack.
        activity.finish();
    }

    /**
     * A long press on a menu item has no effect.
     */
    @Override
    public void onItemLongClick(View view, int position) {

    }
}
