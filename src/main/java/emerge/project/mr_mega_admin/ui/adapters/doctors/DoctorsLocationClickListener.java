package emerge.project.mr_mega_admin.ui.adapters.doctors;

import android.view.View;

import app.model.Location;

// Checks or unchecks a location through the presenter.
class DoctorsLocationClickListener implements View.OnClickListener {
    final DoctorsLocationAdapter adapter;
    final Location item;

    DoctorsLocationClickListener(DoctorsLocationAdapter adapter, Location item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.presenter.toggleLocation(item, !item.getActive());
        adapter.notifyDataSetChanged();
    }
}
