package emerge.project.mr_mega_admin.ui.adapters.assignproducts;

import android.view.View;

import app.model.Principle;

class AssignRepClickListener implements View.OnClickListener {

    final AssignRepsAdapter adapter;
    final Principle rep;

    AssignRepClickListener(AssignRepsAdapter adapter, Principle rep) {
        this.adapter = adapter;
        this.rep = rep;
    }

    @Override
    public void onClick(View view) {
        adapter.presenter.selectPrinciple(adapter.items, rep.getName());
    }
}
