package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import android.content.Context;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.CheckableItem;
import app.model.Product;
import app.util.NetworkUtils;

import java.util.ArrayList;

/**
 * Keeps the latest response of each request in package-visible fields that the subscribers write
 * and read. Two overlapping requests of the same kind share one field.
 */
public class NewProductsRepositoryImpl implements NewProductsRepository {

    b.f.a.a.b_2 preferences;
    /**
     * The service is built once per repository instance.
     */
    ApiService apiService = ApiClient.getClient().a(ApiService.class);
    /**
     * Starts true. Only PrincipleAddSubscriber writes it.
     */
    Boolean principleCreated = true;
    ArrayList<CheckableItem> principles = new ArrayList<>();
    ArrayList<Product> products = new ArrayList<>();
    /**
     * The last product response, written by ProductAddSubscriber and read on its completion.
     */
    Product product = new Product();

    @Override
    public void selectPrincipal(int selectedPrincipalId, PrincipalSelectListener listener) {
        listener.onPrincipalSelected(selectedPrincipalId);
    }

    @Override
    public void addProduct(Context context, Product product, ProductAddListener listener) {
        // The network check runs first, so an offline device gets the no-internet callback even
        // for invalid input.
        if (!NetworkUtils.isOnline(context)) {
            //******* network connection not available
            listener.onProductAddNoInternet();

        } else {
            // Checks run in the order name, code, principal. Only the first one that fails is
            // reported.
            if (product.getName().isEmpty() || product.getName().equals("") || product.getName() == null) {
                //******* give error saying that name cant be empty

                listener.onProductValidationError("Product name is empty");

            } else {
                if (product.getCode().isEmpty() || product.getCode().equals("") || product.getCode() == null) {
                    //******* give error saying that code cant be empty

                    listener.onProductValidationError("Product code is empty");

                } else {
                    // 0 means no principal was chosen. The activity's selectedPrincipalId starts
                    // at 0.
                    if (product.getPrincipleId() == 0) {
                        //******* give error saying that a principal must be selected

                        listener.onProductValidationError("Please select the Principal");

                    } else {
                        // Preferences are opened again on every call. When no user id is stored, 0
                        // is read and sent as CreatedByID.
                        b.f.a.a.b_2.a_2 preferencesBuilder = new b.f.a.a.b_2.a_2(context);
                        preferencesBuilder.a("PREFERENCES_PASSWORD");
                        preferences = preferencesBuilder.a();
                        int id = preferences.a("userID", 0);
                        // Keys are sent with the exact spelling and case written here: "name" and
                        // "code" in lower case, the others capitalised.
                        b.c.c.w object = new b.c.c.w();
                        object.a("name", product.getName());
                        object.a("code", product.getCode());
                        object.a("PrincipleID", product.getPrincipleId());
                        object.a("Description", product.getDescription());
                        object.a("CreatedByID", id);
                        // Only exceptions thrown while setting up the call are caught here.
                        // ProductAddSubscriber has its own error callback.
                        try {
                            apiService.addProduct(object)
                                    .b(d.a.g.b_2.a())
                                    .a(d.a.a.b.b_2.a())
                                    .a(new ProductAddSubscriber(NewProductsRepositoryImpl.this, listener, product));
                        } catch (Exception e) {
                            //******* give error Something Went Wrong
                            listener.onProductAddError("Something went wrong, Please try again ", product);

                        }
                    }


                }

            }

        }
    }

    @Override
    public void loadPrinciples(Context context, PrinciplesLoadListener listener) {
        // Offline means no preferences are read and no request is made.
        if (!NetworkUtils.isOnline(context)) {
            //******* network connection not available
            listener.onPrinciplesNoInternet();

        } else {
            // Here the preference read sits inside the try, so a failure there is also reported as
            // onPrinciplesError.
            try {
                b.f.a.a.b_2.a_2 preferencesBuilder = new b.f.a.a.b_2.a_2(context);
                preferencesBuilder.a("PREFERENCES_PASSWORD");
                preferences = preferencesBuilder.a();
                // When no user id is stored, the request is still made with id 0.
                int id = preferences.a("userID", 0);
                // A fresh list per load, so unchecked copies from an earlier load are never
                // appended to.
                ArrayList<CheckableItem> principals = new ArrayList<>();
                apiService.getPrinciples(id)
                        .b(d.a.g.b_2.a())
                        .a(d.a.a.b.b_2.a())
                        .a(new PrinciplesSubscriber(NewProductsRepositoryImpl.this, listener, principals));
            } catch (Exception e) {
                listener.onPrinciplesError("Something went wrong, Please try again");

            }
        }
    }

    @Override
    public void loadProducts(Context context, ProductsLoadListener listener) {
        if (!NetworkUtils.isOnline(context)) {
            //******* network connection not available
            listener.onProductsNoInternet();

        } else {
            try {
                b.f.a.a.b_2.a_2 preferencesBuilder = new b.f.a.a.b_2.a_2(context);
                preferencesBuilder.a("PREFERENCES_PASSWORD");
                preferences = preferencesBuilder.a();
                int id = preferences.a("userID", 0);
                // This local list, not the products field, receives the subscriber's copies. The
                // subscriber writes the field separately.
                ArrayList<Product> products = new ArrayList<>();
                apiService.getProducts(id)
                        .b(d.a.g.b_2.a())
                        .a(d.a.a.b.b_2.a())
                        .a(new ProductsSubscriber(NewProductsRepositoryImpl.this, listener, products));
            } catch (Exception e) {
                listener.onProductsError("Something went wrong, Please try again");

            }
        }
    }

    @Override
    public void addPrinciple(Context context, String name, PrincipleAddListener listener) {
        if (!NetworkUtils.isOnline(context)) {
            //******* network connection not available
            listener.onPrincipleAddNoInternet();

        } else {
            // An empty name is rejected before any preference or network work.
            if (name.isEmpty() || name.equals("") || name == null) {
                //******* give error saying that name cant be empty

                listener.onPrincipleValidationError("Principle field is empty");

            } else {
                //******* Add a new Principle
                b.f.a.a.b_2.a_2 preferencesBuilder = new b.f.a.a.b_2.a_2(context);
                preferencesBuilder.a("PREFERENCES_PASSWORD");
                preferences = preferencesBuilder.a();
                // When no user id is stored, 0 is sent as CreatedByID.
                int id = preferences.a("userID", 0);
                b.c.c.w object = new b.c.c.w();
                object.a("name", name);
                object.a("CreatedByID", id);
                try {
                    apiService.addPrinciple(object)
                            .b(d.a.g.b_2.a())
                            .a(d.a.a.b.b_2.a())
                            .a(new PrincipleAddSubscriber(NewProductsRepositoryImpl.this, listener, name));
                } catch (Exception e) {
                    // The name goes back with the error, matching what the subscriber's own error
                    // callback passes.
                    listener.onPrincipleAddError("Something went wrong, Please try again ", name);

                }

            }

        }
    }

}
