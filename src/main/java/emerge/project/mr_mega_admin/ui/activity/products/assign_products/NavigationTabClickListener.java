/*
 * Maps taps on a recycler list to one of three screens by the tapped position. It opens that
 * screen with a fade transition and finishes this activity.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.products.new_products.NewProductsActivity;
import emerge.project.mr_mega_admin.ui.activity.specialization.SpecializationActivity;
import emerge.project.mr_mega_admin.ui.activity.user.UserActivity;
import emerge.project.mr_mega_admin.utils.widget.RecyclerClickListener;

class NavigationTabClickListener implements RecyclerClickListener.OnItemClickListener {

    final AssignProductsActivity activity;

    NavigationTabClickListener(AssignProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        if (position == 0) {
            intent = new Intent(activity, UserActivity.class);
        } else if (position == 1) {
            intent = new Intent(activity, NewProductsActivity.class);
        } else if (position == 2) {
            intent = new Intent(activity, SpecializationActivity.class);
        } else {
            // Any other position, for example 3 or -1, returns before an intent is built, so
            // nothing opens and this activity stays.
            return;
        }
        Bundle bundle = ActivityOptions.makeCustomAnimation(activity, R.anim.fade_in, R.anim.fade_out).toBundle();
        activity.startActivity(intent, bundle);
        // Finishing after the start takes this screen off the back stack, so Back from the opened
        // screen does not return here.
        activity.finish();
    }

    /**
     * Long presses are deliberately ignored.
     */
    @Override
    public void onItemLongClick(View view, int position) {
    }

}
