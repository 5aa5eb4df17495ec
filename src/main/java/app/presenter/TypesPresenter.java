/*
 * Builds the three drawer categories as a new list on every refresh and hands it to the view at
 * once; the view is the only state kept.
 */
package app.presenter;

import java.util.ArrayList;

import app.model.Category;

/**
 * Fills the drawer. The order is the one every drawer listener expects: 0 users, 1 new products,
 * 2 specialization.
 */
public class TypesPresenter implements Refreshable {

    private final TypesView view;

    public TypesPresenter(TypesView view) {
        this.view = view;
    }

    @Override
    public void refresh() {
        // A fresh list is built each call, so the view may keep it.
        ArrayList<Category> categories = new ArrayList<>();
        categories.add(new Category("Users"));
        categories.add(new Category("New products"));
        categories.add(new Category("Specialization"));
        view.showTypes(categories);
    }
}
