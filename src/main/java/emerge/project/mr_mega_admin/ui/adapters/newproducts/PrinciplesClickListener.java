/*
 * Handles a click on a principle card by making that item the only checked one, reporting its id
 * to the adapter's presenter and redrawing the list.
 */
package emerge.project.mr_mega_admin.ui.adapters.newproducts;

import android.view.View;

import app.model.CheckableItem;

class PrinciplesClickListener implements View.OnClickListener {

    final PrinciplesAdapter adapter;
    final int position;
    final CheckableItem checkableItem;

    PrinciplesClickListener(PrinciplesAdapter adapter, int position, CheckableItem item) {
        this.adapter = adapter;
        this.position = position;
        this.checkableItem = item;
    }

    @Override
    public void onClick(View view) {

        // Every item is cleared before the clicked one is set. For example, with A and B checked
        // and C clicked, only C ends up checked.
        for (CheckableItem item : adapter.items)
            item.setChecked(false);
        adapter.items.get(position).setChecked(true);
        adapter.selector.selectPrincipal(checkableItem.getId());
        adapter.notifyDataSetChanged();

    }
}
