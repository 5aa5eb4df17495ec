/*
 * Handles taps on the bottom navigation bar. It opens the screen that matches the tapped item with
 * a fade-in and fade-out transition, then finishes this activity. The products item and unknown
 * items open nothing.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsActivity;
import emerge.project.mr_mega_admin.ui.activity.locations.LocationActivity;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitsActivity;

class BottomNavItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    final AssignProductsActivity activity;

    BottomNavItemSelectedListener(AssignProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each case either sets the intent and breaks or returns, so the start below never sees
        // null.
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.navigation_location:
                intent = new Intent(activity, LocationActivity.class);
                break;
            case R.id.navigation_doctors:
                intent = new Intent(activity, DoctorsActivity.class);
                break;
            // The products item opens nothing; returning true still shows it as the selected item.
            case R.id.navigation_products:
                return true;
            case R.id.navigation_visits:
                intent = new Intent(activity, VisitsActivity.class);
                break;
            // An unknown item id returns false, so the bar does not mark it selected.
            default:
                return false;
        }

        Bundle bundle = ActivityOptions.makeCustomAnimation(activity, R.anim.fade_in, R.anim.fade_out).toBundle();
        activity.startActivity(intent, bundle);
        // Finishing after the start removes this screen from the back stack, so Back from the new
        // screen does not return here.
        activity.finish();

        return true;
    }

}
