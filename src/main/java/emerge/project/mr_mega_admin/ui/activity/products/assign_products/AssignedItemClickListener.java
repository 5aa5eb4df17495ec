package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.view.View;
import android.widget.AdapterView;

class AssignedItemClickListener implements AdapterView.OnItemClickListener {

    final AssignProductsActivity activity;

    AssignedItemClickListener(AssignProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The clicked entry's toString is the key; a null entry here throws. activity.reps is
        // read at click time.
        String item = adapterView.getItemAtPosition(i).toString();
        activity.presenter.selectRepByName(activity.reps, item);
    }

}
