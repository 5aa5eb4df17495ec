/*
 * Handles the reply to a doctor save sent over an RxJava stream. onNext stores the Gson JsonObject
 * in the shared response field, and onComplete turns it into text, parses that with org.json and
 * reads the status. A status of "Fail" sends error.description to onEditorError, and any other
 * status calls onEditorHidden. Stream errors send the generic message to onDoctorSaved.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import app.model.Doctor;

import com.google.gson.JsonObject;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the stored save reply into an editor callback.
 */
class ResponseObserver implements Observer<JsonObject> {
    private final DoctorsInteractorImpl state;
    private final DoctorsContractView.DoctorEditorCallback callback;
    private final Doctor doctor;
    private final boolean approve;

    ResponseObserver(DoctorsInteractorImpl state, DoctorsContractView.DoctorEditorCallback callback, Doctor doctor, boolean approve) {
        this.state = state;
        this.callback = callback;
        this.doctor = doctor;
        this.approve = approve;
    }

    @Override
    public void onComplete() {
        if (state.response != null) {
            try {
                // getString and getJSONObject throw JSONException when a key is absent, which
                // drops into the fallback below instead of crashing.
                JSONObject jResponse = new JSONObject(state.response.toString());
                String status = jResponse.getString("status");
                // The match is exact: {"status":"Fail","error":{"description":"X"}} gives
                // onEditorError("X"), while "fail" or "OK" gives onEditorHidden.
                if (status.equals("Fail")){
                    JSONObject jError = jResponse.getJSONObject("error");
                    String message = jError.getString("description");
                    callback.onEditorError(message);
                }else callback.onEditorHidden();
                // Returning here keeps a handled reply from also reaching the fallback call below.
                return;
            } catch (NullPointerException | JSONException ignored) {
            }
        }
        // Reached when no reply was stored, or when a key or the JSON text was missing. It sends
        // the generic message with the doctor and approve flag.
        callback.onDoctorSaved("Something went wrong, Please try again", doctor, approve);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable t) {
        callback.onDoctorSaved("Something went wrong, Please try again", doctor, approve);
    }

    @Override
    public void onNext(JsonObject response) {
        state.response = response;
    }
}
