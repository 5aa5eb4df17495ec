/*
 * Switches screens from the bottom navigation bar. The doctors, visits and products items each
 * build an intent, start that activity with a fade-in/fade-out animation and then finish the
 * location screen. The location item keeps this screen open, and any other id is turned down.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsActivity;
import emerge.project.mr_mega_admin.ui.activity.products.assign_products.AssignProductsActivity;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitsActivity;

class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final LocationActivity activity;

    BottomNavigationListener(LocationActivity locationActivity) {
        activity = locationActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.navigation_doctors:
                intent = new Intent(activity, DoctorsActivity.class);
                break;
            case R.id.navigation_location:
                // Returning true without navigating marks the location item as selected and leaves
                // this screen open.
                return true;
            case R.id.navigation_visits:
                intent = new Intent(activity, VisitsActivity.class);
                break;
            case R.id.navigation_products:
                intent = new Intent(activity, AssignProductsActivity.class);
                break;
            default:
                // Returning false tells the bar not to select an unknown item. Returning here also
                // keeps the still-null intent away from startActivity.
                return false;
        }

        Bundle bndlanimation =
                ActivityOptions.makeCustomAnimation(activity, R.anim.fade_in, R.anim.fade_out).toBundle();
        activity.startActivity(intent, bndlanimation);
        // Finishing after the launch takes the location screen off the back stack, so Back from
        // the new screen does not come back here.
        activity.finish();
        return true;
    }
}
