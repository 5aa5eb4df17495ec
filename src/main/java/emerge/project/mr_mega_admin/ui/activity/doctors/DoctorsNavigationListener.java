/*
 * Bottom navigation handler for the doctors screen. The products, visits and location items start
 * their screens with a fade and finish this one, the doctors item starts nothing, and unknown ids
 * are refused.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.locations.LocationActivity;
import emerge.project.mr_mega_admin.ui.activity.products.assign_products.AssignProductsActivity;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitsActivity;

class DoctorsNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final DoctorsActivity activity;

    DoctorsNavigationListener(DoctorsActivity doctorsActivity) {
        activity = doctorsActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.navigation_products:
                intent = new Intent(activity, AssignProductsActivity.class);
                break;
            case R.id.navigation_doctors:
                // The doctors screen is already showing, so nothing is started. Returning true
                // still marks the item as selected.
                return true;
            case R.id.navigation_visits:
                intent = new Intent(activity, VisitsActivity.class);
                break;
            case R.id.navigation_location:
                intent = new Intent(activity, LocationActivity.class);
                break;
            default:
                // Returning false leaves the selection unchanged for ids that this switch does not
                // handle.
                return false;
        }
        Bundle options = ActivityOptions.makeCustomAnimation(activity, R.anim.fade_in, R.anim.fade_out).toBundle();
        activity.startActivity(intent, options);
        activity.finish();
        // Returning true tells BottomNavigationView to show the tapped item as selected.
        return true;
    }
}
