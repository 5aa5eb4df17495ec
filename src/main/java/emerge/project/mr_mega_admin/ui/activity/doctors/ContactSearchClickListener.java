/*
 * Search icon next to the contact field of the doctors filter dialog: filters the shown tab's
 * doctors by the typed text, whether or not a suggestion was picked.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;

/**
 * Search button for the second field: sends the typed text in the second string slot, with the
 * others empty.
 */
class ContactSearchClickListener implements View.OnClickListener {
    final DoctorsActivity activity;
    /**
     * The contact field; its text is read at click time, so the latest typing is used.
     */
    final AutoCompleteTextView textView;

    ContactSearchClickListener(DoctorsActivity doctorsActivity, AutoCompleteTextView autoCompleteTextView) {
        activity = doctorsActivity;
        textView = autoCompleteTextView;
    }

    @Override
    public void onClick(View view) {
        // An empty field means all three strings are empty. The list used follows
        // showingPrimaryList.
        if (activity.showingPrimaryList) {
            activity.presenter
                    .filterDoctors(activity.primaryItems,
                            "", textView.getText().toString(), "", new ArrayList());
            // Returns so only one filter request goes out per click.
            return;
        }
        activity.presenter
                .filterDoctors(activity.secondaryItems,
                        "", textView.getText().toString(), "", new ArrayList());
    }
}
