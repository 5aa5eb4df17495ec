/*
 * Handles taps on the doctors screen's recycler menu. Positions 0, 1 and 2 open the user,
 * new-products and specialization screens with a fade animation and then close the doctors screen.
 * Any other position, and any long press, does nothing.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.products.new_products.NewProductsActivity;
import emerge.project.mr_mega_admin.ui.activity.specialization.SpecializationActivity;
import emerge.project.mr_mega_admin.ui.activity.user.UserActivity;
import emerge.project.mr_mega_admin.utils.widget.RecyclerClickListener;

class DoctorsMenuClickListener implements RecyclerClickListener.OnItemClickListener {
    final DoctorsActivity activity;

    DoctorsMenuClickListener(DoctorsActivity doctorsActivity) {
        activity = doctorsActivity;
    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void onItemLongClick(View view, int i) {
    }

    @Override
    public void onItemClick(View view, int i) {
        Intent intent = null;
        if (i == 0) {
            intent = new Intent(activity, UserActivity.class);
        } else if (i == 1) {
            intent = new Intent(activity, NewProductsActivity.class);
        } else if (i != 2) {
            return;
        } else {
            intent = new Intent(activity, SpecializationActivity.class);
        }
        Bundle options = ActivityOptions.makeCustomAnimation(activity, R.anim.fade_in, R.anim.fade_out).toBundle();
        activity.startActivity(intent, options);
        // finish removes the doctors screen, so pressing Back on the new screen does not return
        // here.
        activity.finish();
    }
}
