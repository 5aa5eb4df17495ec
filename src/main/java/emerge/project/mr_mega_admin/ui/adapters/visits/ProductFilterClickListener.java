/*
 * Click handler for one row of the product filter list. It flips the active flag of the product at
 * the bound position, reports the new state through setProductChecked, and rebinds all rows.
 */
package emerge.project.mr_mega_admin.ui.adapters.visits;

import android.view.View;

import app.model.Product;

class ProductFilterClickListener implements View.OnClickListener {
    final VisitsFilterProductAdapter adapter;
    final Product item;
    final int position;

    ProductFilterClickListener(VisitsFilterProductAdapter adapter, Product item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        boolean active;

        // Toggle the selection, report it and redraw the list
        if (item.getActive()) {
            active = false;
            adapter.products.get(position).setActive(active);
        } else {
            active = true;
            adapter.products.get(position).setActive(active);
        }
        // Reporting comes after the flag change and before the rebind that recolours the cards.
        adapter.listener.setProductChecked(item, active);
        adapter.notifyDataSetChanged();

    }
}
