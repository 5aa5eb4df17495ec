/*
 * Receives the drawer category list; DoctorsActivity implements it by binding a NavigationAdapter.
 */
package app.presenter;

import java.util.ArrayList;

import app.model.Category;

public interface TypesView {

    void showTypes(ArrayList<Category> categories);
}
