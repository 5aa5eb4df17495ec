/*
 * Handles the JSON reply to a save request by storing it on the shared LocationInteractorImpl and
 * inspecting it when the stream completes. A "status" of "Fail" reports the error description. Any
 * other status counts as success. A stream error, a missing response, or missing keys all report a
 * generic message, returning the location and wasSelected to the callback.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import app.model.Location;
import com.google.gson.JsonObject;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

class StatusResponseObserver implements Observer<JsonObject> {

    final LocationInteractorImpl presenter;
    final LocationCallbacks.LocationSaveCallback callback;
    final Location location;
    final boolean wasSelected;


    StatusResponseObserver(LocationInteractorImpl presenter, LocationCallbacks.LocationSaveCallback callback, Location location, boolean wasSelected) {
        this.presenter = presenter;
        this.callback = callback;
        this.location = location;
        this.wasSelected = wasSelected;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(JsonObject statusResponse) {

        // onComplete reads presenter.response, so the last emitted object is the one inspected.
        presenter.response = statusResponse;
    }

    @Override
    public void onError(Throwable e) {
        callback.onSavedWithDetails("Something went wrong, Please try again", location, wasSelected);
    }

    @Override
    public void onComplete() {
        if (presenter.response != null) {
            try {
                // Converts the Gson object to its text and parses it again as an org.json
                // JSONObject. A missing "status", "error" or "description" key throws
                // JSONException, which is caught below.
                final JSONObject jsonObject = new JSONObject(presenter.response.toString());

                // The comparison is exact, so only the string "Fail" takes the failure branch.
                if (jsonObject.getString("status").equals("Fail"))
                    callback.onSaved(jsonObject.getJSONObject("error").getString("description"));
                else
                    callback.onSaveFinished();
            } catch (NullPointerException | JSONException e) {
                // A missing field or a null inside the response is reported the same way as a
                // stream error.
                callback.onSavedWithDetails("Something went wrong, Please try again", location, wasSelected);
            }

        } else
            callback.onSavedWithDetails("Something went wrong, Please try again", location, wasSelected);
    }
}
