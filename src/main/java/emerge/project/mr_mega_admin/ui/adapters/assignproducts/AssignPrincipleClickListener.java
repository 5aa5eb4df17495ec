/*
 * Makes the tapped card the only checked item in its adapter, redraws the list and reports the
 * choice to the assign-products view.
 */
package emerge.project.mr_mega_admin.ui.adapters.assignproducts;

import android.view.View;

import app.model.CheckableItem;
import app.model.Principle;

class AssignPrincipleClickListener implements View.OnClickListener {

    final AssignPrinciplesAdapter adapter;
    final CheckableItem principle;

    AssignPrincipleClickListener(AssignPrinciplesAdapter adapter, CheckableItem principle) {
        this.adapter = adapter;
        this.principle = principle;
    }

    @Override
    public void onClick(View view) {
        for (CheckableItem item : adapter.items) {
            // Compares by identity, so exactly the tapped object ends up checked and every other
            // one is cleared.
            item.setChecked(item == principle);
        }
        adapter.notifyDataSetChanged();
        // With reps set, the choice is sent as a new Principle built from its id and name with
        // true; otherwise the item itself goes to selectPrincipal.
        if (adapter.reps) adapter.view.selectRep(new Principle(principle.getId(), principle.getName(), true));
        else adapter.view.selectPrincipal(principle);
    }
}
