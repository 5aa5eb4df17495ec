/*
 * Takes the result of a login request as an RxJava observer. onNext stores the account on the
 * interactor and onComplete reads it back. A status other than success shows the server's message.
 * Success writes the remember-me flag, user id, name and image into the interactor's encrypted
 * preferences and then hides progress. onError shows a fixed message instead.
 */
package emerge.project.mr_mega_admin.ui.activity.login;

import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import app.model.UserAccount;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LoginObserver implements Observer<UserAccount> {
  final LoginInteractorImpl interactor;
  
  final LoginInteractor.LoginCallback callback;
  
  final boolean rememberMe;
  
  LoginObserver(LoginInteractorImpl interactor,LoginInteractor.LoginCallback callback,boolean rememberMe) {
    this.interactor = interactor;
    this.callback = callback;
    this.rememberMe = rememberMe;
  }
  
  @Override
  public void onNext(UserAccount userAccount) {
    // The account is stored on the interactor, not here, and onComplete reads whatever the last
    // onNext put there.
    interactor.userAccount = userAccount;
  }
  
  @Override
  public void onError(Throwable throwable) {
    // Shows fixed text whatever the throwable is. Only a successful completion calls
    // hideProgress.
    callback.showError("Something went wrong, Please try again");
  }
  
  @Override
  public void onComplete() {
    // The status must equal the exact text Successful, so any other value, including a difference
    // in letter case, is treated as a refusal.
    if (!interactor.userAccount.getStatus().equals("Successful")) {
      callback.showLoginMessage(interactor.userAccount.getError().getMessage());
      // the server's refusal is shown and nothing is stored
      return;
    }
    
    EncryptedPreferences.EncryptedEditor rememberEditor;
    // Both branches write the same key with a fresh editor, and only the stored value follows
    // rememberMe.
    if (rememberMe) {
      rememberEditor = interactor.preferences.edit();
      rememberEditor.putBoolean("userRemember", true);
    } else {
      rememberEditor = interactor.preferences.edit();
      rememberEditor.putBoolean("userRemember", false);
    }
    rememberEditor.apply();
    
    // Each value gets its own editor and apply call, so each write is committed separately, not as
    // one batch.
    EncryptedPreferences.EncryptedEditor idEditor = interactor.preferences.edit();
    idEditor.putInt("userID", interactor.userAccount.getId());
    idEditor.apply();
    
    EncryptedPreferences.EncryptedEditor nameEditor = interactor.preferences.edit();
    nameEditor.putString("userName", interactor.userAccount.getName());
    nameEditor.apply();
    
    EncryptedPreferences.EncryptedEditor imageEditor;
    String image;
    // A null image URL is stored as an empty string, so the userImage key is always written on
    // success.
    if (interactor.userAccount.getImageUrl() == null) {
      imageEditor = interactor.preferences.edit();
      image = "";
    } else {
      imageEditor = interactor.preferences.edit();
      image = interactor.userAccount.getImageUrl();
    }
    imageEditor.putString("userImage", image);
    imageEditor.apply();
    
    // Reached only after all four values have been applied.
    callback.hideProgress();
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {
    // Do nothing
  }
}
