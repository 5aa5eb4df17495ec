/*
 * Search button handler that filters doctors by the text currently typed in its
 * AutoCompleteTextView, reading primaryItems or secondaryItems according to showingPrimaryList.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;

class NameSearchClickListener implements View.OnClickListener {
    final DoctorsActivity activity;
    final AutoCompleteTextView textView;

    NameSearchClickListener(DoctorsActivity doctorsActivity, AutoCompleteTextView autoCompleteTextView) {
        activity = doctorsActivity;
        textView = autoCompleteTextView;
    }

    @Override
    public void onClick(View view) {
        // The return keeps the secondary-list call from also running. The typed text, possibly
        // empty, is passed unchanged, with the other two filter strings empty and a new empty
        // list.
        if (activity.showingPrimaryList) {
            activity.presenter
                    .filterDoctors(activity.primaryItems, textView.getText().toString(), "", "", new ArrayList());
            return;
        }
        activity.presenter.filterDoctors(activity.secondaryItems, textView.getText().toString(), "", "", new ArrayList());
    }
}
