/*
 * Validates a new rep account and posts it to the createUser endpoint. addUser stops at the first
 * obstacle: no connection reports onNoNetwork, a bad field reports onValidationError, and only a
 * fully valid account is turned into JSON and sent. The request runs on the Rx io scheduler and is
 * observed on the main thread by AddUserObserver. That observer stores the response in this
 * object's user field and then reads its error code to choose between onError and onUserAdded.
 */
package emerge.project.mr_mega_admin.ui.activity.user;

import android.content.Context;

import com.google.gson.JsonObject;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import java.util.regex.Pattern;

import app.model.UserAccount;
import app.api.ApiClient;
import app.api.ApiService;
import app.util.NetworkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserInteractorImpl implements UserInteractor {
	
	  /**
	   * Built once per interactor and reused by every addUser call on it.
	   */
	  ApiService apiService = ApiClient.getClient().create(ApiService.class);
	    EncryptedPreferences prefs;
	    /**
	     * Shared with AddUserObserver: its onNext overwrites this with the server response, and
	     * its onComplete reads the error code from it.
	     */
	    UserAccount user = new UserAccount();

	    @Override
	    public void addUser(final Context context, final UserAccount userAccount, final UserInteractorCallback callback) {
	        // The connection check comes before validation, so an offline device never sees a
	        // validation message.
	        if (!NetworkUtils.isOnline(context)) {
	            callback.onNoNetwork();
	            return;
	        }
	        // Fields are checked in this order and only the first failure is reported.
	        if (userAccount.getName().isEmpty() || userAccount.getName().equals("") || userAccount.getName() == null) {
	            callback.onValidationError("Rep name is empty");
	            return;
	        } else if (userAccount.getContactNo().isEmpty() || userAccount.getContactNo().equals("") || userAccount.getContactNo() == null) {
	            callback.onValidationError("Rep contact number is empty");
	            return;
	        } else if (isInvalidPhone(userAccount.getContactNo())) {
	            callback.onValidationError("Invalid rep contact number");
	            return;
	        } else if (userAccount.getEmail().isEmpty() || userAccount.getEmail().equals("") || userAccount.getEmail() == null) {
	            callback.onValidationError("Rep email is empty");
	            return;
	        } else if (isInvalidEmail(userAccount.getEmail())) {
	            callback.onValidationError("Invalid email");
	            return;
	        } else if (userAccount.getUsername().isEmpty() || userAccount.getUsername().equals("") || userAccount.getUsername() == null) {
	            callback.onValidationError("USer Name is empty");
	            return;
	        } else if (userAccount.getPassword().isEmpty() || userAccount.getPassword().equals("") || userAccount.getPassword() == null) {
	            callback.onValidationError("Password is empty");
	            return;
	        } else {
	            EncryptedPreferences.Builder builder = new EncryptedPreferences.Builder(context);
	            builder.withEncryptionPassword("PREFERENCES_PASSWORD");
	            this.prefs = builder.build();
	            // prefs is rebuilt on each valid submission. The stored userID is sent as
	            // CreatedByID, and if none is stored it is 0.
	            int userId = this.prefs.getInt("userID", 0);
	            JsonObject jsonObject = new JsonObject();
	            jsonObject.addProperty("name", userAccount.getName());
	            jsonObject.addProperty("Email", userAccount.getEmail());
	            jsonObject.addProperty("ContactNo", userAccount.getContactNo());
	            jsonObject.addProperty("Username", userAccount.getUsername());
	            jsonObject.addProperty("Password", userAccount.getPassword());
	            // Every account created here gets UserTypeID 2 and an empty PushTokenID.
	            jsonObject.addProperty("UserTypeID", 2);
	            jsonObject.addProperty("PushTokenID", "");
	            jsonObject.addProperty("CreatedByID", userId);
	            try {
	                // Returns once the subscription is made; the outcome reaches the callback
	                // later through AddUserObserver, not from this method.
	                this.apiService.createUser(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddUserObserver(this, callback, userAccount));
	                return;
	            } catch (Exception e) {
	                callback.onError("Something went wrong, Please try again " + e.toString(), userAccount);
	                return;
	            }
	        }
	    }
		private boolean isInvalidEmail(String email) {
	        // Because of the ^ and $ anchors, find() still requires the whole address to match.
	        return !Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE).matcher(email).find();
	    }
		/**
		 * Only the length is checked, so any 10 characters pass: "0123456789" is valid, while
		 * "12345" or an 11-character "+1234567890" is not.
		 */
		private boolean isInvalidPhone(String phone) {
	        if (phone.length() == 10) {
	            return false;
	        }
	        return true;
	    }


}
