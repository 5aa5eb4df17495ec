/*
 * Handles item taps reported through RecyclerClickListener. Row 1 opens NewProductsActivity and
 * row 2 opens SpecializationActivity, each with a fade transition, after which UserActivity
 * finishes. Long clicks are ignored.
 */
package emerge.project.mr_mega_admin.ui.activity.user;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.products.new_products.NewProductsActivity;
import emerge.project.mr_mega_admin.ui.activity.specialization.SpecializationActivity;
import emerge.project.mr_mega_admin.utils.widget.RecyclerClickListener;

class UserMenuItemClickListener implements RecyclerClickListener.OnItemClickListener {
    final UserActivity activity;

    UserMenuItemClickListener(UserActivity userActivity) {
        this.activity = userActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        // Row 0, and any position above 2, starts nothing and leaves this activity open.
        if (position != 0) {
            if (position == 1) {
                intent = new Intent(this.activity, NewProductsActivity.class);
            } else if (position != 2) {
                return;
            } else {
                intent = new Intent(this.activity, SpecializationActivity.class);
            }
            this.activity.startActivity(intent, ActivityOptions.makeCustomAnimation(this.activity, R.anim.fade_in, R.anim.fade_out).toBundle());
            this.activity.finish();
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
