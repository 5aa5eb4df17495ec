/*
 * Sends the admin's sign-in and password-reset requests to the back end through ApiService, and
 * keeps the remember-me flag in encrypted preferences. Sign-in is observed on the main thread by
 * LoginObserver. The two reset calls are observed on the io thread by ResetObserver, which posts
 * its result through mainHandler. A refusal from either reset call is reported to the
 * messageCallback stored by the latest requestPasswordReset.
 */
package emerge.project.mr_mega_admin.ui.activity.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.UserAccount;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Signs the admin in and out and asks the back end for password resets; reset answers reach the
 * main thread through ShowMessageRunnable and InvokeCallbackRunnable.
 */
public class LoginInteractorImpl implements LoginInteractor {

    /**
     * One service, built when the interactor is created and shared by all three requests.
     */
    ApiService apiService = ApiClient.getClient().create(ApiService.class);
    EncryptedPreferences preferences;
    UserAccount userAccount = new UserAccount();
    // The reset request's callback also hears a refused reset, whose own callback has no message.
    MessageCallback messageCallback;
    /**
     * Bound to the main looper, so ResetObserver, which runs on the io scheduler with no
     * observeOn, can hand its results to UI callbacks.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void logout(Context context, ResultCallback callback) {
        preferences = new EncryptedPreferences.Builder(context).withEncryptionPassword("PREFERENCES_PASSWORD").build();
        // Clearing userRemember is the only change here; the login form is then shown
        // synchronously.
        preferences.edit().putBoolean("userRemember", false).apply();
        callback.showLoginForm();
    }

    @Override
    public void requestPasswordReset(Context context, String email, MessageCallback callback) {
        // Stored on the instance so that a later refused resetPassword reports through this
        // callback; a second request replaces it.
        messageCallback = callback;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Email", email);
        // The null ActionCallback makes ResetObserver send even a Successful answer to
        // messageCallback, as the server's message.
        apiService.requestPasswordReset(jsonObject).subscribeOn(Schedulers.io()).subscribe(new ResetObserver(this, null));
    }

    @Override
    public void resetPassword(Context context, String RequestID, String Code, String Username, String Pass, ActionCallback callback) {
        JsonObject jsonObject = new JsonObject();
        // RequestID carries whatever the screen passes in; LoginActivity passes the e-mail.
        jsonObject.addProperty("RequestID", RequestID);
        jsonObject.addProperty("Code", Code);
        jsonObject.addProperty("Username", Username);
        jsonObject.addProperty("Password", Pass);
        apiService.resetPassword(jsonObject).subscribeOn(Schedulers.io()).subscribe(new ResetObserver(this, callback));
    }

    @Override
    public void login(Context context, String username, String password, boolean rememberme, LoginCallback callback) {
        // Preferences are rebuilt with the caller's Context on each sign-in, before the request
        // goes out.
        preferences = new EncryptedPreferences.Builder(context).withEncryptionPassword("PREFERENCES_PASSWORD").build();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Username", username);
        jsonObject.addProperty("Password", password);
        // rememberme goes only to LoginObserver, together with the callback.
        apiService.login(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginObserver(this, callback, rememberme));
    }
}
