/*
 * Sends the screen's back-end requests through one ApiService. Connectivity is checked first, so
 * an offline device gets the no-internet callback and no request is made. Each call runs on an IO
 * thread. A dedicated observer receives the reply on the main thread and maps it onto the
 * listener.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.Product;
import app.util.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

// Talks to the back end for the assign-products screen: reps, a rep's products, saving an assignment.
public class AssignProductsRepositoryImpl implements AssignProductsRepository {

    /**
     * Created once per repository instance; every request uses it.
     */
    ApiService apiService = ApiClient.getClient().create(ApiService.class);

    @Override
    public void loadReps(Context context, RepsLoadListener listener) {
        if (!NetworkUtils.isOnline(context)) {
            listener.onRepsNoInternet();
        } else {
            // The request runs on Schedulers.io(), and observeOn moves the observer's callbacks to
            // the main thread so listeners can update views.
            apiService.getReps()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RepsObserver(listener));
        }
    }

    @Override
    public void loadAssignedProducts(Context context, int repId, AssignedProductsLoadListener listener) {
        if (!NetworkUtils.isOnline(context)) {
            listener.onAssignedProductsNoInternet();
        } else {
            // The rep id is also given to the observer so an error can say which rep to retry.
            apiService.getAssignedProducts(repId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AssignedProductsObserver(listener, repId));
        }
    }

    @Override
    public void assignProducts(Context context, int repId, ArrayList<Product> products, AssignListener listener) {
        // Checks run in a fixed order: offline, then no rep (id 0), then no products. Only the
        // first failing check is reported, and none of them reaches the network.
        if (!NetworkUtils.isOnline(context)) {
            listener.onAssignNoInternet();
        } else if (repId == 0) {
            listener.onAssignValidationError("Please select the Rep");
        } else if (products.isEmpty()) {
            listener.onAssignValidationError("Please select the Products");
        } else {
            // Example body: rep 7 with products 4 and 9 sends {"RepID":7,"ProductIDs":[4,9]}.
            JsonArray productIds = new JsonArray();
            for (Product product : products) {
                productIds.add(product.getId());
            }
            JsonObject object = new JsonObject();
            object.addProperty("RepID", repId);
            object.add("ProductIDs", productIds);
            // The observer also gets the rep and the list so a failure can hand them back for a
            // retry.
            apiService.assignProducts(object)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AssignObserver(listener, repId, products));
        }
    }
}
