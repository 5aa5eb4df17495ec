/*
 * Runs the doctor filter from a search button. It reads the AutoCompleteTextView's current text at
 * click time, not a picked suggestion, and sends it to presenter.filterDoctors with the active
 * list.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;

/**
 * Search button for the third field: sends the typed text in the third string slot, with the first
 * two empty.
 */
class RegNoSearchClickListener implements View.OnClickListener {
    final DoctorsActivity activity;
    final AutoCompleteTextView textView;

    RegNoSearchClickListener(DoctorsActivity doctorsActivity, AutoCompleteTextView autoCompleteTextView) {
        activity = doctorsActivity;
        // The view is kept rather than its text, so whatever is typed after this listener is built
        // is what gets sent.
        textView = autoCompleteTextView;
    }

    @Override
    public void onClick(View view) {
        // If nothing was typed, every string is empty. showingPrimaryList chooses which item list
        // is sent.
        if (activity.showingPrimaryList) {
            activity.presenter
                    .filterDoctors(activity.primaryItems, "", "", textView.getText().toString(), new ArrayList<>());
        } else {
            activity.presenter.filterDoctors(activity.secondaryItems,
                    "", "", textView.getText().toString(), new ArrayList<>());
        }
    }
}
