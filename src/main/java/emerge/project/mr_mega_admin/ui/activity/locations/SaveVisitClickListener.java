/*
 * Saves an edited location from a form dialog. It fills visit from the four inputs, copies the
 * remaining fields from the original location, closes the dialog and asks the presenter to save
 * with approve always true.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.view.View;
import android.widget.EditText;

import app.model.Location;

class SaveVisitClickListener implements View.OnClickListener {
    final LocationActivity activity;
    final Location visit;
    final Location location;
    final EditText nameInput, addressInput, areaInput, townInput;

    SaveVisitClickListener(LocationActivity locationActivity, Location model, Location item, EditText name, EditText address, EditText area, EditText town) {
        activity = locationActivity;
        visit = model;
        location = item;
        nameInput = name;
        addressInput = address;
        areaInput = area;
        townInput = town;
    }

    @Override
    public void onClick(View v) {
        // The id, coordinates and type come from location, so the saved record keeps its identity,
        // position and type; only the typed text changes.
        visit.setId(location.getId());
        // trim removes leading and trailing whitespace, so an input of only spaces is saved as an
        // empty string.
        visit.setName(nameInput.getText().toString().trim());
        visit.setAddress(addressInput.getText().toString().trim());
        visit.setArea(areaInput.getText().toString().trim());
        visit.setTown(townInput.getText().toString().trim());
        visit.setLatitude(location.getLatitude());
        visit.setLongitude(location.getLongitude());
        visit.setLocationTypeId(location.getLocationTypeId());
        visit.setLocationType(location.getLocationType());
        // The dialog closes before the save request, so any error or retry prompt from the
        // presenter appears after the form is gone.
        activity.dialog.dismiss();
        activity.presenter.saveLocation(activity, visit, true);
    }
}
