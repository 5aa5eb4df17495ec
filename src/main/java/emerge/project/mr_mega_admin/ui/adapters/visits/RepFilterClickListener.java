/*
 * Click handler for one row of the rep filter list. It reverses the enabled flag of the Principle
 * at the bound position, sends the new value through setRepChecked, and rebinds the whole list.
 */
package emerge.project.mr_mega_admin.ui.adapters.visits;

import android.view.View;

import app.model.Principle;

class RepFilterClickListener implements View.OnClickListener {
    final VisitsFilterRepAdapter adapter;
    final Principle item;
    final int position;

    RepFilterClickListener(VisitsFilterRepAdapter adapter, Principle item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        boolean active;

        // Toggle the selection, report it and redraw the list
        if (item.isEnabled()) {
            active = false;
            adapter.reps.get(position).setEnabled(active);
        } else {
            active = true;
            adapter.reps.get(position).setEnabled(active);
        }
        adapter.listener.setRepChecked(item, active);
        adapter.notifyDataSetChanged();


    }
}
