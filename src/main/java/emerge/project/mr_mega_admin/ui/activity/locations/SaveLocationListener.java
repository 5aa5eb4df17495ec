package emerge.project.mr_mega_admin.ui.activity.locations;

import android.view.View;
import android.widget.EditText;
import app.model.Location;

/**
 * Builds the location to save from the edited fields plus the values from model that the form
 * leaves unchanged.
 */
class SaveLocationListener implements View.OnClickListener {
   final LocationActivity activity;
   final Location presenter;
   final EditText addressInput;
   final EditText phoneInput;
   final EditText emailInput;

   final Location model;
   final EditText nameInput;

   SaveLocationListener(LocationActivity activity, Location presenter, Location model, EditText nameInput, EditText addressInput, EditText phoneInput, EditText emailInput) {
      this.activity = activity;
      this.presenter = presenter;
      this.model = model;
      this.nameInput = nameInput;
      this.addressInput = addressInput;
      this.phoneInput = phoneInput;
      this.emailInput = emailInput;
   }

   @Override
   public void onClick(View view) {
      this.presenter.setId(this.model.getId());
      // Input text is trimmed, so an all-space field is stored as an empty string.
      this.presenter.setName(this.nameInput.getText().toString().trim());
      this.presenter.setAddress(this.addressInput.getText().toString().trim());
      this.presenter.setArea(this.phoneInput.getText().toString().trim());
      this.presenter.setTown(this.emailInput.getText().toString().trim());
      // Id, coordinates and type come only from model and cannot be changed through this form.
      this.presenter.setLatitude(this.model.getLatitude());
      this.presenter.setLongitude(this.model.getLongitude());
      this.presenter.setLocationTypeId(this.model.getLocationTypeId());
      this.presenter.setLocationType(this.model.getLocationType());
      // The dialog closes before the save call.
      this.activity.dialog.dismiss();
      LocationActivity activity = this.activity;
      // Always saves with the flag false.
      activity.presenter.saveLocation(activity, this.presenter, false);
   }
}
