/*
 * Bottom navigation handler for SpecializationActivity that maps a selected menu item to one of
 * four other screens, opens that screen with a fade transition and then finishes the current
 * activity. Menu ids outside those four are rejected and launch nothing.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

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

class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener
{
    final SpecializationActivity activity;

    NavigationItemListener(SpecializationActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public boolean onNavigationItemSelected ( MenuItem item )
    {

        Intent intent;
        switch ( item.getItemId() )
        {
            case R.id.navigation_doctors :
                intent = new Intent ( activity, DoctorsActivity.class );
                break;

            case R.id.navigation_products :
                intent = new Intent ( activity, AssignProductsActivity.class );
                break;
            case R.id.navigation_location :
                intent = new Intent ( activity, LocationActivity.class );
                break;
            case R.id.navigation_visits :
                intent = new Intent ( activity, VisitsActivity.class );
                break;
            default :
                // Any other id returns false, so the bar does not show that item as selected and
                // no activity is started.
                return false;
        }
        // The fade_in and fade_out resources become the enter and exit animations of the
        // transition to the new screen.
        Bundle optionsBundle = ActivityOptions.makeCustomAnimation ( activity, R.anim.fade_in, R.anim.fade_out ).toBundle ();
        activity.startActivity ( intent, optionsBundle );
        // Finishing after the launch removes this screen from the back stack, so pressing back on
        // the new screen does not return here.
        activity.finish ();
        // Returning true tells the bar to show the chosen item as selected.
        return true;

    }


}
