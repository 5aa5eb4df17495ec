/*
 * Opens another screen by the drawer row's position: row 0 opens the user screen and row 1 the new
 * products screen. The new screen fades in, and this activity finishes so back does not return to
 * it.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.products.new_products.NewProductsActivity;
import emerge.project.mr_mega_admin.ui.activity.user.UserActivity;
import emerge.project.mr_mega_admin.utils.widget.RecyclerClickListener;

class NavigationClickListener implements RecyclerClickListener.OnItemClickListener {
  final SpecializationActivity activity;

  NavigationClickListener(SpecializationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent intent;
    if (position == 0) {
      intent = new Intent(activity, UserActivity.class);
    } else if (position == 1) {
      intent = new Intent(activity, NewProductsActivity.class);
    } else {
      // Rows past 1 start nothing and leave this screen open.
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
