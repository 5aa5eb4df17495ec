/*
 * Handles a tap on a card. A doctor becomes the only active doctor in the adapter's list and is
 * passed to selectDoctor, while other items are toggled to the opposite of their bound state. The
 * whole list is then refreshed so the card colours are redrawn.
 */
package emerge.project.mr_mega_admin.ui.adapters.doctors;

import android.view.View;

import app.model.Doctor;
import app.model.Location;
import app.model.Principle;
import app.model.Specialization;

// Picks the doctor to assign to, or checks or unchecks a location, specialization or rep, through the presenter.
class DoctorsCardClickListener implements View.OnClickListener {
    final DoctorsCardAdapter adapter;
    final Object item;
    final boolean checked;

    DoctorsCardClickListener(DoctorsCardAdapter adapter, Object item, boolean checked) {
        this.adapter = adapter;
        this.item = item;
        this.checked = checked;
    }

    @Override
    public void onClick(View view) {
        if (item instanceof Doctor) {
            // When the tapped item is a doctor, every list item is cast to Doctor, so the list
            // must hold only doctors. Clearing all flags first leaves exactly one gold card.
            for (Object doctor : adapter.items) {
                ((Doctor) doctor).setActive(false);
            }
            ((Doctor) item).setActive(true);
            adapter.presenter.selectDoctor((Doctor) item);
        } else if (item instanceof Location) {
            adapter.presenter.toggleLocation((Location) item, !checked);
        } else if (item instanceof Specialization) {
            adapter.presenter.toggleSpecialization((Specialization) item, !checked);
        } else {
            adapter.presenter.toggleFilterOption((Principle) item, !checked);
        }
        adapter.notifyDataSetChanged();
    }
}
