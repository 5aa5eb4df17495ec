/*
 * Click handler that reveals a visit row's product area by making the holder's product layout
 * visible; nothing here hides it again.
 */
package emerge.project.mr_mega_admin.ui.adapters.visits;

import android.view.View;

class ProductExpandClickListener implements View.OnClickListener {
    final VisitsAdapter adapter;
    final VisitsAdapter.MyViewHolder holder;

    ProductExpandClickListener(VisitsAdapter adapter, VisitsAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.relativeLayoutVisitsPoducts.setVisibility(View.VISIBLE);

    }
}
