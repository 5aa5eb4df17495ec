/*
 * List item click handler that takes the toString text of the clicked adapter item and asks the
 * presenter to search the activity's current specializations list for that text.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

import android.view.View;
import android.widget.AdapterView;

class SpecializationItemClickListener implements AdapterView.OnItemClickListener
{
    final SpecializationActivity activity;

    SpecializationItemClickListener(SpecializationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick ( AdapterView < ? > parent, View view, int position, long id )
    {
        String selectedItem = parent.getItemAtPosition ( position ).toString ();
        activity.presenter.searchSpecializations(activity.specializations, selectedItem);
    }
}
