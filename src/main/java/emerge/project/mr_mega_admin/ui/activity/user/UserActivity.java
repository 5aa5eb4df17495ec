package emerge.project.mr_mega_admin.ui.activity.user;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import app.model.Category;
import app.model.UserAccount;
import app.presenter.Refreshable;
import app.presenter.TypesPresenter;
import app.presenter.TypesView;
import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.login.LoginActivity;
import emerge.project.mr_mega_admin.ui.adapters.navigation.NavigationAdapter;
import emerge.project.mr_mega_admin.utils.widget.RecyclerClickListener;

import java.util.ArrayList;

/**
 * Implements UserView for the user related callbacks
 * and TypesView to show the navigation categories
 */
public class UserActivity extends Activity implements TypesView , UserView
{


    /**
     * Loads the navigation categories shown in the sidebar menu
     */
    Refreshable presenter;

    /**
     * Adds new users
     */
    UserPresenter apiPresenter;

    /**
     * To show Navigation sidemenu bar items
     */
    NavigationAdapter navigationAdapter;

    /**
     * Preference library to get the preference related to the app, including logged in user info
     */
    EncryptedPreferences preferences;

    /**
     * Views bound by UserActivity_ViewBinding
     */

    BottomNavigationView bottomNavigationBar;

    DrawerLayout dLayout;


    RecyclerView recycaleviewNavigation;

    TextView textName;

    ImageView imgUser;

    View includeProgres;
    View includeNointernt;


    EditText edittextName;

    EditText edittextContatctNumber;

    EditText edittextEmail;

    EditText edittextUsername;

    EditText edittextPassword;


    /**
     * Blocks touches on the screen
     */
    final void disableTouch()
    {
        // The same flag is passed as both value and mask, so only touchability changes.
        // enableTouch clears it again.
        getWindow ().setFlags ( WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE );
    }

    /**
     * Setups recycler with a listener to monitor which category is clicked on the Navigations SideBar menue
     */
    private void setupRecyclerListener()
    {
        // Registers a touch listener on the sidebar list. Row taps go to
        // UserMenuItemClickListener.
        recycaleviewNavigation.addOnItemTouchListener ( new RecyclerClickListener ( getApplicationContext (), recycaleviewNavigation, new UserMenuItemClickListener ( this ) ) );
    }

    /**
     * Created when the field is initialised, so it already exists when onCreate attaches it to the
     * bottom bar.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new UserBottomNavListener ( this );

    /**
     * Sets up the recycler for demonstrating navigation categories
     */
    private void setupRecycler()
    {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager ( this, LinearLayoutManager.VERTICAL, false );
        recycaleviewNavigation.setLayoutManager ( mLayoutManager );
        recycaleviewNavigation.setItemAnimator ( new DefaultItemAnimator () );
        recycaleviewNavigation.setNestedScrollingEnabled ( false );

    }

    /**
     * Loads user related info and shows on the top of the navigation menu on sidebar
     */
    private void loadUserInfo()
    {
        textName.setText ( preferences.getString ( "userName", "" ) );
        String image = preferences.getString ( "userImage", "" );
        RequestOptions requestOptions = new RequestOptions ();
        requestOptions.placeholder ( R.drawable.ic_profile_users );
        requestOptions.error ( R.drawable.ic_profile_users );
        UserImageLoadListener userImageLoadListener = new UserImageLoadListener ( this );
        // When no image URL is stored, no request is made and imgUser keeps its layout drawable.
        if ( !( image.isEmpty () ) && !( image.equals ( "" ) ) )
        {
            RequestBuilder < Bitmap > requestBuilder = Glide.with ( UserActivity.this ).asBitmap ();
            requestBuilder.load ( image );
            requestBuilder.apply ( requestOptions );
            requestBuilder.listener ( userImageLoadListener );
            // into() starts the load, so the options and the listener must be set before it.
            requestBuilder.into ( imgUser );
        }

    }

    /**
     * Allows touches on the screen again
     */
    private void enableTouch()
    {
        getWindow ().clearFlags ( WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE );
    }


    /**
     * Shows the no internet view and unblocks the screen
     */
    @Override
    public void onNoNetwork()
    {
        // Touches are re-enabled first; otherwise the no-internet view's retry button could not be
        // tapped.
        enableTouch ();
        includeProgres.setVisibility ( View.GONE );
        includeNointernt.setVisibility ( View.VISIBLE );
    }


    /**
     * Handles when input entered by the admin isn't valid @param message the reason cause the validation error
     */
    @Override
    public void onValidationError ( String message )
    {
        // Validation failures only show a toast. The form keeps its input so it can be corrected.
        enableTouch ();
        includeProgres.setVisibility ( View.GONE );
        Toast.makeText ( this, message, Toast.LENGTH_LONG ).show ();
    }

    /**
     * Shows the message with an option to retry adding the same user
     *
     * @param message message to be shown
     * @param user user to be transferred back again incase admin wants to retry adding same thing.
     */
    @Override
    public void onError ( String message, UserAccount user )
    {
        enableTouch ();
        includeProgres.setVisibility ( View.GONE );
        // show() throws BadTokenException if the activity window is already gone, so the toast is
        // the fallback.
        try
        {
            AlertDialog.Builder popDialog = new AlertDialog.Builder ( this );
            popDialog.setTitle ( "Warning" );
            popDialog.setMessage ( message );
            // Retry resubmits the same UserAccount, not a fresh read of the form fields.
            popDialog.setPositiveButton ( "Re-Try", new UserRetryClickListener ( this, user ) );
            popDialog.setNegativeButton ( "NO", new UserCancelClickListener ( this ) );
            popDialog.show ();
        } catch ( WindowManager.BadTokenException w )
        {
            Toast.makeText ( this, message, Toast.LENGTH_SHORT ).show ();
            w.printStackTrace ();
        }
    }


    /**
     * Unblocks the screen, tells the admin the rep was added and clears the form for the next one
     */
    @Override
    public void onUserAdded()
    {
        enableTouch ();
        includeProgres.setVisibility ( View.GONE );
        Toast.makeText ( this, "Rep added successfully", Toast.LENGTH_LONG ).show ();
        edittextName.setText ( "" );
        edittextContatctNumber.setText ( "" );
        edittextEmail.setText ( "" );
        edittextUsername.setText ( "" );
        edittextPassword.setText ( "" );
    }


    /**
     * Refreshes the categories over the navigation menu @param mCategory the categories to be shown.
     */
    @Override
    public void showTypes ( ArrayList < Category > mCategory )
    {
        // A new adapter per result replaces the whole sidebar list.
        navigationAdapter = new NavigationAdapter ( this, mCategory );
        recycaleviewNavigation.setAdapter ( navigationAdapter );
    }


    public void onAddRep(View view)
    {
        includeNointernt.setVisibility ( View.GONE );
        // Touches stay blocked until a callback such as onError, onValidationError or onNoNetwork
        // calls enableTouch.
        disableTouch ();

        // The constructor arguments go in this order: username, email, contact number, name,
        // password.
        UserAccount user = new UserAccount ( edittextUsername.getText ().toString (), edittextEmail.getText ().toString (), edittextContatctNumber.getText ().toString (), edittextName.getText ().toString (), edittextPassword.getText ().toString () );
        apiPresenter.addUser ( this, user );
    }



    @Override
    public void onBackPressed ()
    {
        AlertDialog.Builder popDialog = new AlertDialog.Builder ( this );
        popDialog.setTitle ( "Exit!" );
        popDialog.setMessage ( "Do you really want to exit ?" );
        // YES closes this activity and the ones below it in the task. NO only dismisses the
        // dialog.
        popDialog.setPositiveButton ( "YES", new ExitClickListener ( this ) );
        popDialog.setNegativeButton ( "NO", new ExitCancelClickListener ( this ) );
        popDialog.show ();

    }


    public void onClickLogout( View view)
    {
        preferences.edit ().putBoolean ( "userRemember", false ).apply ();
        Intent intent = new Intent ( this, LoginActivity.class );
        Bundle optionsBundle = ActivityOptions.makeCustomAnimation ( this, R.anim.fade_in, R.anim.fade_out ).toBundle ();
        startActivity ( intent, optionsBundle );
        finish ();
    }

    public void onClickSliderMenue(View view)
    {
        dLayout.openDrawer ( Gravity.LEFT );
    }


    @Override
    protected void onCreate ( Bundle savedInstanceState )
    {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_user );
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. Every bound field is null before this.
        ButterKnife.bind ( this );
        EncryptedPreferences.Builder builder = new EncryptedPreferences.Builder ( this );
        builder.withEncryptionPassword ( "PREFERENCES_PASSWORD" );
        // preferences must be built before loadUserInfo reads from it further down.
        preferences = builder.build ();
        // Selecting the invisible item leaves no visible tab highlighted. The listener is attached
        // afterwards, so this selection does not trigger navigation.
        bottomNavigationBar.setSelectedItemId ( R.id.navigation_invisible );
        bottomNavigationBar.setOnNavigationItemSelectedListener ( navigationListener );
        setupRecycler ();
        apiPresenter = new UserPresenterImpl ( this );
        presenter = new TypesPresenter ( this );
        presenter.refresh ();
        loadUserInfo();
        setupRecyclerListener ();
    }

    public void onTryAgian ( View view )
    {
        includeNointernt.setVisibility ( View.GONE );
        disableTouch ();
        includeProgres.setVisibility ( View.VISIBLE );
        // Rebuilds the account from the current field contents, so any edits made since the
        // failure are sent.
        UserAccount user = new UserAccount ( edittextUsername.getText ().toString (), edittextEmail.getText ().toString (), edittextContatctNumber.getText ().toString (), edittextName.getText ().toString (), edittextPassword.getText ().toString () );
        apiPresenter.addUser ( this, user );
    }


}
