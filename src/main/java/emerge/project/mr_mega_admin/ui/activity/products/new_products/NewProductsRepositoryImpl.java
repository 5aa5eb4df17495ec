/*
 * Before any request, each operation checks connectivity and then validates its input. Either
 * check can answer the listener synchronously, without sending anything. Each request carries the
 * signed-in user id, read from encrypted preferences under userID. Requests run on the io
 * scheduler and deliver their results on the Android main thread, so the listeners can update
 * views directly. The subscribers decide the outcome only on completion. Principles are copied
 * into unchecked items and products are passed on as received. A principle add succeeds only if
 * the server emitted true, and a product add succeeds only if the returned product has a non-null
 * code.
 */
package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import android.content.Context;

import com.google.gson.JsonObject;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.CheckableItem;
import app.model.Product;
import app.util.NetworkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Checks input and connectivity, then sends each request; its subscriber judges the answer and
 * tells the listener.
 */
public class NewProductsRepositoryImpl implements NewProductsRepository {

    /**
     * Rebuilt on every request from the context that call passes in.
     */
    EncryptedPreferences preferences;
    /**
     * The API client is created once per repository, when the field is initialized.
     */
    ApiService apiService = ApiClient.getClient().create(ApiService.class);

    @Override
    public void selectPrincipal(int selectedPrincipalId, PrincipalSelectListener listener) {
        // No request and no check; the id goes straight back to the listener.
        listener.onPrincipalSelected(selectedPrincipalId);
    }

    @Override
    public void addProduct(Context context, Product product, ProductAddListener listener) {
        // Connectivity is checked before validation, so offline input gets the no-internet message
        // even when it is also invalid.
        if (!NetworkUtils.isOnline(context)) {
            //******* network connection not available
            listener.onProductAddNoInternet();

        } else {
            if (product.getName().isEmpty() || product.getName().equals("") || product.getName() == null) {
                //******* give error saying that name cant be empty

                listener.onProductValidationError("Product name is empty");

            } else {
                if (product.getCode().isEmpty() || product.getCode().equals("") || product.getCode() == null) {
                    //******* give error saying that code cant be empty

                    listener.onProductValidationError("Product code is empty");

                } else {
                    // 0 is the activity's "nothing selected" value, both at start and after each
                    // principles reload.
                    if (product.getPrincipleId() == 0) {
                        //******* give error saying that a principal must be selected

                        listener.onProductValidationError("Please select the Principal");

                    } else {
                        EncryptedPreferences.Builder preferencesBuilder = new EncryptedPreferences.Builder(context);
                        preferencesBuilder.withEncryptionPassword("PREFERENCES_PASSWORD");
                        preferences = preferencesBuilder.build();
                        // An id of 0 is sent if no user id was ever stored.
                        int id = preferences.getInt("userID", 0);
                        // The server reads these key names, including their mixed casing, from the
                        // request body.
                        JsonObject object = new JsonObject();
                        object.addProperty("name", product.getName());
                        object.addProperty("code", product.getCode());
                        object.addProperty("PrincipleID", product.getPrincipleId());
                        object.addProperty("Description", product.getDescription());
                        object.addProperty("CreatedByID", id);
                        // The catch only covers exceptions thrown while building and subscribing.
                        // Failures after that reach ProductAddSubscriber.onError and are reported
                        // the same way.
                        try {
                            apiService.addProduct(object)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ProductAddSubscriber(listener, product));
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
        if (!NetworkUtils.isOnline(context)) {
            //******* network connection not available
            listener.onPrinciplesNoInternet();

        } else {
            try {
                EncryptedPreferences.Builder preferencesBuilder = new EncryptedPreferences.Builder(context);
                preferencesBuilder.withEncryptionPassword("PREFERENCES_PASSWORD");
                preferences = preferencesBuilder.build();
                int id = preferences.getInt("userID", 0);
                // The subscriber fills this empty list with unchecked copies of the server's items
                // and hands it to the listener.
                ArrayList<CheckableItem> principals = new ArrayList<>();
                // Principles are fetched for the signed-in user id. If no id is stored, that id is
                // 0.
                apiService.getPrinciples(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PrinciplesSubscriber(listener, principals));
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
                EncryptedPreferences.Builder preferencesBuilder = new EncryptedPreferences.Builder(context);
                preferencesBuilder.withEncryptionPassword("PREFERENCES_PASSWORD");
                preferences = preferencesBuilder.build();
                int id = preferences.getInt("userID", 0);
                // Products are fetched for the same user id. ProductsSubscriber reports
                // onNoProducts when the server returns an empty list.
                apiService.getProducts(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProductsSubscriber(listener));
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
            // Only an empty string fails; a name made only of spaces is accepted and sent.
            if (name.isEmpty() || name.equals("") || name == null) {
                //******* give error saying that name cant be empty

                listener.onPrincipleValidationError("Principle field is empty");

            } else {
                //******* Add a new Principle
                EncryptedPreferences.Builder preferencesBuilder = new EncryptedPreferences.Builder(context);
                preferencesBuilder.withEncryptionPassword("PREFERENCES_PASSWORD");
                preferences = preferencesBuilder.build();
                int id = preferences.getInt("userID", 0);
                JsonObject object = new JsonObject();
                object.addProperty("name", name);
                // The request body holds just the name and the creating user's id.
                object.addProperty("CreatedByID", id);
                try {
                    apiService.addPrinciple(object)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PrincipleAddSubscriber(listener, name));
                } catch (Exception e) {
                    // Failures after subscribing come back through PrincipleAddSubscriber with
                    // this same message and name.
                    listener.onPrincipleAddError("Something went wrong, Please try again ", name);

                }

            }

        }
    }

}
