package emerge.project.mr_mega_admin.ui.adapters.location;

import android.view.View;

import app.model.Location;

/**
 * Saves the pending location with approve true; the reject listener passes false.
 */
class LocationPendingApproveListener implements View.OnClickListener {
    final LocationPendingAdapter adapter;

    final Location item;

    LocationPendingApproveListener(LocationPendingAdapter adapter, Location item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.presenter.saveLocation(adapter.context, item, true);
    }

}
