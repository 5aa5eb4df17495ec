/*
 * Turns a pick in an adapter view into a doctor search by sending the picked item's text and the
 * activity's searchSource to the presenter.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;
import android.widget.AdapterView;

class DoctorItemClickListener implements AdapterView.OnItemClickListener {
    final DoctorsActivity activity;

    DoctorItemClickListener(DoctorsActivity doctorsActivity) {
        activity = doctorsActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // The item's toString becomes the query. A null item at that position would throw here.
        String item = adapterView.getItemAtPosition(i).toString();
        activity.presenter.searchDoctors(activity.searchSource, item);
    }
}
