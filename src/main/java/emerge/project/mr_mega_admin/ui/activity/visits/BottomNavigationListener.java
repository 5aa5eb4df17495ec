/*
 * Sends bottom navigation bar picks from the visits screen to the doctors, locations or
 * assign-products screen. Each pick that changes screens builds an Intent, starts it with a
 * fade-in and fade-out animation bundle, and then finishes the visits activity. Because of that,
 * the visits screen is not left behind on the back stack.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsActivity;
import emerge.project.mr_mega_admin.ui.activity.locations.LocationActivity;
import emerge.project.mr_mega_admin.ui.activity.products.assign_products.AssignProductsActivity;

/** Switches to the screen picked in the bottom navigation bar. */
class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
   /**
    * Serves as the Intent context, the activity that starts the new screen, and the one that is
    * finished afterwards.
    */
   final VisitsActivity activity;

   /** package */ BottomNavigationListener(VisitsActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onNavigationItemSelected(MenuItem menuItem) {
      Intent intent;
      switch (menuItem.getItemId()) {
         case R.id.navigation_doctors:
            intent = new Intent(activity, DoctorsActivity.class);
            break;
         case R.id.navigation_location:
            intent = new Intent(activity, LocationActivity.class);
            break;
         case R.id.navigation_products:
            intent = new Intent(activity, AssignProductsActivity.class);
            break;
         // Picking the visits tab starts nothing but still returns true, so the item counts as
         // handled.
         case R.id.navigation_visits:
            return true;
         // Returning false for any other id tells BottomNavigationView not to mark that item as
         // selected.
         default:
            return false;
      }
      Bundle bundle = ActivityOptions.makeCustomAnimation(activity, R.anim.fade_in, R.anim.fade_out).toBundle();
      activity.startActivity(intent, bundle);
      // Runs after startActivity, so pressing back from the new screen does not return to the
      // visits screen.
      activity.finish();
      return true;
   }
}
