/*
 * Connects UserView to the interactor. addUser passes the request to a UserInteractorImpl created
 * in the constructor, with this presenter as its callback. Each callback outcome, including the
 * account on errors, is forwarded unchanged to the view.
 */
package emerge.project.mr_mega_admin.ui.activity.user;

import android.content.Context;

import app.model.UserAccount;

public class UserPresenterImpl implements UserPresenter, UserInteractor.UserInteractorCallback {
	
    UserInteractor interactor;
    private UserView view;	
	
    public UserPresenterImpl(UserView view) {
        this.view = view;
        this.interactor = new UserInteractorImpl();
    }
	@Override
	public void onNoNetwork() {
		 this.view.onNoNetwork();	
	}

	@Override
	public void addUser(Context context, UserAccount userAccount) {
		 this.interactor.addUser(context, userAccount, this);
		
	}

	@Override
	public void onValidationError(String message) {
		 this.view.onValidationError(message);	
	}

	@Override
	public void onError(String message, UserAccount userAccount) {
		this.view.onError(message, userAccount);	
	}

	@Override
	public void onUserAdded() {
		this.view.onUserAdded();
	}

}
