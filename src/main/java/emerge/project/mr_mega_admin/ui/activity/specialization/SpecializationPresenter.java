/*
 * Operations the screen asks for: create a specialization from a name, load the list, and filter a
 * given list by typed text.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

import android.content.Context;

import java.util.ArrayList;

import app.model.Specialization;

public interface SpecializationPresenter {
  void createSpecialization(Context context, String name);

  void loadSpecializations(Context context);

  void searchSpecializations(ArrayList<Specialization> specializations, String name);
}
