package emerge.project.mr_mega_admin.ui.adapters.location;

import android.view.View;

import app.model.Location;

/**
 * Opens the editor for an approved location through the adapter's presenter.
 */
class LocationApprovedClickListener implements View.OnClickListener {
    final LocationApprovedAdapter adapter;

    final Location item;

    LocationApprovedClickListener(LocationApprovedAdapter adapter, Location item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.presenter.editApprovedLocation(item);
    }

}
