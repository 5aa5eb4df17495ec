/*
 * Forwards a tap on a pending location's edit button to the adapter's presenter, passing the
 * location the row was bound with.
 */
package emerge.project.mr_mega_admin.ui.adapters.location;

import android.view.View;

import app.model.Location;

/**
 * On click, hands the item to the presenter's editPendingLocation.
 */
class LocationPendingEditListener implements View.OnClickListener {
    final LocationPendingAdapter adapter;

    final Location item;

    LocationPendingEditListener(LocationPendingAdapter adapter, Location item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.presenter.editPendingLocation(item);

    }

}
