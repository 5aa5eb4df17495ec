/*
 * When the reject control is clicked, saves a pending location with approve false through the
 * pending adapter's presenter and context.
 */
package emerge.project.mr_mega_admin.ui.adapters.location;

import android.view.View;

import app.model.Location;

class LocationPendingRejectListener implements View.OnClickListener {
    final LocationPendingAdapter adapter;

    final Location item;

    LocationPendingRejectListener(LocationPendingAdapter adapter, Location item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.presenter.saveLocation(adapter.context, item, false);
    }

}
