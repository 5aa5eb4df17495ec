/*
 * Button counterpart that reruns the rep filter from the typed text. The activity and the input
 * box are kept from construction and read on each click, so the filter always sees the current
 * input and list choice.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.view.View;
import android.widget.AutoCompleteTextView;

class RepSearchClickListener implements View.OnClickListener {
    final LocationActivity activity;
    /**
     * Read on every click; the listener never caches its text.
     */
    final AutoCompleteTextView searchView;

    RepSearchClickListener(LocationActivity locationActivity, AutoCompleteTextView doctorsInput) {
        activity = locationActivity;
        searchView = doctorsInput;
    }

    /**
     * Typed-text version of RepItemClickListener. The text goes in untrimmed, and an empty
     * box still triggers filterRepresentatives.
     */
    @Override
    public void onClick(View view) {
        if (activity.doctorMode)
            activity.presenter.filterRepresentatives(activity.filteredPrinciples, searchView.getText().toString());
        else
            activity.presenter.filterRepresentatives(activity.principles, searchView.getText().toString());
    }
}
