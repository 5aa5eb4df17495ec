/*
 * Toggles the clicked principle's enabled flag, passes the new state to the presenter and redraws
 * the list so the card colour follows; for example, an enabled item becomes false, the presenter
 * gets false and its card turns white.
 */
package emerge.project.mr_mega_admin.ui.adapters.location;

import android.view.View;

import app.model.Principle;

class LocationPendingFilterListener implements View.OnClickListener {
    final LocationPendingMRFilterAdapter adapter;

    final Principle item;
    final int position;

    LocationPendingFilterListener(LocationPendingMRFilterAdapter adapter, Principle item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        boolean enabled;
        if(item.isEnabled()){
            enabled = false;
            adapter.items.get(position).setEnabled(enabled);
        }else {
            enabled = true;
            adapter.items.get(position).setEnabled(enabled);
        }

        adapter.presenter.setLocationSelected(item, enabled);

        adapter.notifyDataSetChanged();
    }

}
