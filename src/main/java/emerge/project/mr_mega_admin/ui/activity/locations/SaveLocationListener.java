/*
 * Click handler for a location edit dialog. It builds the edited Location from four trimmed text
 * fields, plus the id, coordinates and type copied from the original model. It then closes the
 * activity's dialog and passes the result to the presenter's saveLocation with false.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.view.View;
import android.widget.EditText;
import app.model.Location;

class SaveLocationListener implements View.OnClickListener {
   final LocationActivity activity;
   final Location edited;
   final EditText addressInput;
   final EditText areaInput;
   final EditText townInput;

   final Location model;
   final EditText nameInput;

   SaveLocationListener(LocationActivity activity, Location edited, Location model, EditText nameInput, EditText addressInput, EditText areaInput, EditText townInput) {
      this.activity = activity;
      this.edited = edited;
      this.model = model;
      this.nameInput = nameInput;
      this.addressInput = addressInput;
      this.areaInput = areaInput;
      this.townInput = townInput;
   }

   @Override
   public void onClick(View view) {
      // Only name, address, area and town come from user input. The id, coordinates and type are
      // copied from model, so the save targets the same record at the same position. District
      // fields are not touched here, so edited keeps whatever district values it already holds.
      this.edited.setId(this.model.getId());
      this.edited.setName(this.nameInput.getText().toString().trim());
      this.edited.setAddress(this.addressInput.getText().toString().trim());
      this.edited.setArea(this.areaInput.getText().toString().trim());
      this.edited.setTown(this.townInput.getText().toString().trim());
      this.edited.setLatitude(this.model.getLatitude());
      this.edited.setLongitude(this.model.getLongitude());
      this.edited.setLocationTypeId(this.model.getLocationTypeId());
      this.edited.setLocationType(this.model.getLocationType());
      // The dialog is dismissed before the save call, so it closes whatever the save's outcome.
      this.activity.dialog.dismiss();
      this.activity.presenter.saveLocation(this.activity, this.edited, false);
   }
}
