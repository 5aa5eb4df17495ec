/*
 * Handles taps on the bottom navigation bar of the new-products screen. Each tap opens the
 * matching screen with a fade and closes the current one.
 */
package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsActivity;
import emerge.project.mr_mega_admin.ui.activity.locations.LocationActivity;
import emerge.project.mr_mega_admin.ui.activity.products.assign_products.AssignProductsActivity;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitsActivity;

class BottomNavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
  final NewProductsActivity activity;

  BottomNavigationItemListener(NewProductsActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
	Intent intent = null;
	// Each of the four known menu ids maps to one target activity. Any other id leaves the current
	// screen in place.
	switch (item.getItemId()) {
		case R.id.navigation_products:
			intent = new Intent(activity, AssignProductsActivity.class);
			break;
		case R.id.navigation_doctors:
			intent = new Intent(activity, DoctorsActivity.class);
			break;
		case R.id.navigation_location:
			intent = new Intent(activity, LocationActivity.class);
			break;
		case R.id.navigation_visits:
			intent = new Intent(activity, VisitsActivity.class);
			break;
        // Returning false tells the bar not to show the tapped item as selected.
        default:
			return false;
	}
	if (intent != null) {
		Bundle bndlanimation =
			ActivityOptions.makeCustomAnimation(activity, R.anim.fade_in, R.anim.fade_out).toBundle();
		activity.startActivity(intent, bndlanimation);
		// Finishing after the start keeps this screen off the back stack, so Back does not return
		// here.
		activity.finish();
	}

	return true;
  }
}
