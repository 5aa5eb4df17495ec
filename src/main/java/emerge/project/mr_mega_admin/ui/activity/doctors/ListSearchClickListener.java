package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * Rep search button: filters the reps by the typed text, which may be empty.
 */
class ListSearchClickListener implements View.OnClickListener {
    final DoctorsActivity activity;
    final AutoCompleteTextView textView;

    ListSearchClickListener(DoctorsActivity doctorsActivity, AutoCompleteTextView autoCompleteTextView) {
        activity = doctorsActivity;
        textView = autoCompleteTextView;
    }

    @Override
    public void onClick(View view) {
        // showingPrimaryList selects primaryCreators or secondaryCreators as the source.
        if (activity.showingPrimaryList) {
            activity.presenter.searchFilterOptions(activity.primaryCreators, textView.getText().toString());
        } else {
            activity.presenter.searchFilterOptions(activity.secondaryCreators, textView.getText().toString());
        }
    }
}
