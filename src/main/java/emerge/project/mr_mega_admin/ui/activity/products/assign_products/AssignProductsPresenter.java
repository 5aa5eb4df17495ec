package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.content.Context;

import app.model.Principle;
import app.model.Product;

import java.util.ArrayList;

// What the assign-products screen asks for; each request's retry dialog calls the same method with the same arguments.
public interface AssignProductsPresenter {

    void selectPrinciple(ArrayList<Principle> reps, String name);

    void confirmAction(Context context);

    void submitAssignment(Context context);

    void confirmActionAt(Context context, int principleId);

    void submitAssignmentAt(Context context, int repId);

    void submitAssignmentWithItems(Context context, int repId, ArrayList<Product> products);
}
