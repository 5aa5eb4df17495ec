package emerge.project.mr_mega_admin.ui.activity.login;

import app.model.UserAccount;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Stores the account in onNext and acts on it in onComplete, so the stream must emit an account
 * before it completes.
 */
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
    interactor.userAccount = userAccount;
  }
  
  @Override
  public void onError(Throwable throwable) {
    // Shows fixed text whatever the throwable is. Progress is hidden only after a successful
    // completion.
    callback.showError("Something went wrong, Please try again");
  }
  
  @Override
  public void onComplete() {
    // Status is checked before any preference is written, so a failed login stores nothing.
    if (!interactor.userAccount.getStatus().equals("Successful")) {
      LoginInteractor.LoginCallback failedCallback = callback;
      interactor.userAccount.getError().getMessage();
      // any status other than "Successful" ends in a NullPointerException
      throw null;
    }
    
    b.f.a.a.b_2.b_3 rememberEditor;
    // The remember-me choice is written either way, so an earlier value is always overwritten.
    if (rememberMe) {
      rememberEditor = interactor.preferences.a();
      rememberEditor.a("userRemember", true);
    } else {
      rememberEditor = interactor.preferences.a();
      rememberEditor.a("userRemember", false);
    }
    
    b.f.a.a.b_2.b_3 idEditor = interactor.preferences.a();
    idEditor.a("userID", interactor.userAccount.getId());
    idEditor.a();
    
    b.f.a.a.b_2.b_3 nameEditor = interactor.preferences.a();
    nameEditor.a("userName", interactor.userAccount.getName());
    nameEditor.a();
    
    b.f.a.a.b_2.b_3 imageEditor;
    String image;
    // A missing image URL is stored as an empty string, so userImage always holds a string.
    if (interactor.userAccount.getImageUrl() == null) {
      imageEditor = interactor.preferences.a();
      image = "";
    } else {
      imageEditor = interactor.preferences.a();
      image = interactor.userAccount.getImageUrl();
    }
    imageEditor.a("userImage", image);
    imageEditor.a();
    
    callback.hideProgress();
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {
    // Do nothing
  }
}
