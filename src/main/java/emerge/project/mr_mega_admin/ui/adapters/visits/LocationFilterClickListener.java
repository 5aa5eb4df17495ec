/*
 * Click handler for one row of the location filter list. It flips that location's active flag,
 * tells the adapter's presenter the new state, and has the adapter rebind every row so the card
 * colours follow.
 */
package emerge.project.mr_mega_admin.ui.adapters.visits;

import android.view.View;

import app.model.Location;

class LocationFilterClickListener implements android.view.View.OnClickListener {
    final VisitsFilterLocationAdapter adapter;
    final Location item;
    final int position;

    LocationFilterClickListener(VisitsFilterLocationAdapter adapter, Location item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The new state is the opposite of what item reports at click time: true becomes false and
        // false becomes true.
        boolean active;

        // Toggle the selection, report it and redraw the list
        if (item.getActive()) {
            active = false;
            adapter.locations.get(position).setActive(active);
        } else {
            active = true;
            adapter.locations.get(position).setActive(active);
        }
        adapter.listener.setLocationChecked(item, active);
        adapter.notifyDataSetChanged();
    }
}
