/*
 * Click handler for a visit row that hands its Visit to the adapter's presenter through
 * loadVisitDetails; it changes no list state.
 */
package emerge.project.mr_mega_admin.ui.adapters.visits;

import android.view.View;

import app.model.Visit;

class VisitClickListener implements View.OnClickListener {
    final VisitsAdapter adapter;
    final Visit visit;

    VisitClickListener(VisitsAdapter adapter, Visit visit) {
        this.adapter = adapter;
        this.visit = visit;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.loadVisitDetails(visit);
    }
}
