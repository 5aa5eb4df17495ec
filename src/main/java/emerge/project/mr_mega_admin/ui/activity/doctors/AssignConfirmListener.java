/*
 * Dialog confirm handler that hides the keyboard, shows the progress overlay, and asks the
 * activity's presenter to save doctor assignments using the position and two lists captured at
 * construction.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;

class AssignConfirmListener implements DialogInterface.OnClickListener {
    final DoctorsActivity activity;
    final int index;
    final ArrayList items;
    final ArrayList extraItems;

    AssignConfirmListener(DoctorsActivity doctorsActivity, int position, ArrayList arrayList, ArrayList arrayList2) {
        activity = doctorsActivity;
        index = position;
        items = arrayList;
        extraItems = arrayList2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.hideKeyboard();
        // The progress view is made visible before the save call starts, so it appears while the
        // presenter works.
        activity.includeProgres.setVisibility(View.VISIBLE);
        activity.presenter
                .saveDoctorAssignments(activity, index, items, extraItems);
    }
}
