/*
 * Switches between top-level screens from the bottom navigation bar. The selected item's id picks
 * the target activity, which is started with a fade-in/fade-out transition. The current
 * UserActivity is then finished, so it is removed rather than left beneath the new screen.
 */
package emerge.project.mr_mega_admin.ui.activity.user;

import android.app.ActivityOptions;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsActivity;
import emerge.project.mr_mega_admin.ui.activity.locations.LocationActivity;
import emerge.project.mr_mega_admin.ui.activity.products.assign_products.AssignProductsActivity;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitsActivity;

class UserBottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final UserActivity activity;
    UserBottomNavListener(UserActivity userActivity) {
        this.activity = userActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.navigation_doctors:intent = new Intent(this.activity, DoctorsActivity.class);
                break;
            case R.id.navigation_location:intent = new Intent(this.activity, LocationActivity.class);
                break;
            case R.id.navigation_products:intent = new Intent(this.activity, AssignProductsActivity.class);
                break;
            case R.id.navigation_visits:intent = new Intent(this.activity, VisitsActivity.class);
                break;
            // Ids with no mapped screen return false, which tells the navigation view not to show
            // the item as selected; nothing is started or finished.
            default:
                return false;
        }
        this.activity.startActivity(intent, ActivityOptions.makeCustomAnimation(this.activity, R.anim.fade_in, R.anim.fade_out).toBundle());
        this.activity.finish();
        return true;
    }
}
