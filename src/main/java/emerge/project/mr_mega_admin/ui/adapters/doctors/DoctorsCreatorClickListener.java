package emerge.project.mr_mega_admin.ui.adapters.doctors;

import android.view.View;

import app.model.Principle;

// Chooses or drops a rep in the filter through the presenter.
class DoctorsCreatorClickListener implements View.OnClickListener {
    final DoctorsCreatorAdapter adapter;
    final Principle item;

    DoctorsCreatorClickListener(DoctorsCreatorAdapter adapter, Principle item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.presenter.toggleFilterOption(item, !item.isEnabled());
        adapter.notifyDataSetChanged();
    }
}
