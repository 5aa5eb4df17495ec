/*
 * Declares what the assign-products screen can ask its presenter to do. Every method is void, so
 * results come back only as calls on the view.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.content.Context;

import app.model.Principle;
import app.model.Product;

import java.util.ArrayList;

// What the assign-products screen asks for; each request's retry dialog calls the same method with the same arguments.
public interface AssignProductsPresenter {

    /**
     * Works on a list the caller already holds. It matches a name against it without any request
     * to the back end.
     */
    void selectRepByName(ArrayList<Principle> reps, String name);

    void loadReps(Context context);

    void loadPrinciples(Context context);

    void loadProducts(Context context, int principleId);

    void loadAssignedProducts(Context context, int repId);

    void assignProducts(Context context, int repId, ArrayList<Product> products);
}
