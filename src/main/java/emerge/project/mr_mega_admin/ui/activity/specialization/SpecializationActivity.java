/*
 * Runs the specializations screen, which shows the loaded list, searches it and creates new
 * entries through the presenter, while a second presenter fills the side drawer with categories.
 * Two panels share the screen: the list panel and the add panel. The fab swaps in the add panel,
 * and back swaps it out again and reloads the list. Network calls block touches, and every result
 * callback from the presenter unblocks them and hides the progress view, so a new callback must do
 * the same. The try-again button checks which panel is visible to choose between resending the
 * create and reloading.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.model.Category;
import app.model.Specialization;
import app.presenter.Refreshable;
import app.presenter.TypesPresenter;
import app.presenter.TypesView;
import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.login.LoginActivity;
import emerge.project.mr_mega_admin.ui.adapters.navigation.NavigationAdapter;
import emerge.project.mr_mega_admin.ui.adapters.specialization.SpecializationAdapter;
import emerge.project.mr_mega_admin.utils.widget.RecyclerClickListener;

import java.util.ArrayList;

public class SpecializationActivity extends Activity implements TypesView, SpecializationView {

    /**
     * Assigned by the ButterKnife binding class when ButterKnife.bind runs in onCreate, so none of
     * these may be used before that call.
     */
    @BindView(R.id.bottom_navigation_bar) BottomNavigationView bottomNavigationBar;
    @BindView(R.id.recycaleview_navigation) RecyclerView recycaleviewNavigation;
    @BindView(R.id.drawer_layout) DrawerLayout dLayout;

    @BindView(R.id.text_name) TextView textName;
    @BindView(R.id.img_user) ImageView imgUser;
    @BindView(R.id.include_progres) View includeProgres;
    @BindView(R.id.include_nointernt) View includeNointernt;

    @BindView(R.id.edittext_spec) EditText edittextSpec;
    @BindView(R.id.autoCompleteTextView_spec) AutoCompleteTextView autoCompleteTextViewSpec;
    @BindView(R.id.recyclerView_spec) RecyclerView recyclerViewSpec;
    @BindView(R.id.relativeLayout_recycal_spec) RelativeLayout relativeLayoutRecycalSpec;
    @BindView(R.id.relativeLayout_add_spec) RelativeLayout relativeLayoutAddSpec;
    @BindView(R.id.fab) FloatingActionButton fab;

    EncryptedPreferences session;

    NavigationAdapter navigationAdapter;
    SpecializationAdapter specializationAdapter;
    /**
     * Full list from the last successful load. Searches always filter this list, not the filtered
     * one on screen.
     */
    ArrayList<Specialization> specializations;

    /**
     * Built at field initialisation with this activity. It is attached only after the initial item
     * selection in onCreate.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new NavigationItemListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialization);
        ButterKnife.bind(this);
        // Loaded before anything else because the fab, back and panel swaps reuse these two
        // instances.
        fadeInAnimation = AnimationUtils.loadAnimation(this,R.anim.fade_in_expanview);
        fadeOutAnimation = AnimationUtils.loadAnimation(this,R.anim.fade_out_expanview);


        // Uses the same password as the repository, so both read the same stored userID, userName
        // and userImage values.
        EncryptedPreferences.Builder builder = new EncryptedPreferences.Builder(this);
        builder.withEncryptionPassword("PREFERENCES_PASSWORD");
        session = builder.build();

        // Selects navigation_invisible before the listener is attached, so this initial selection
        // does not trigger navigation.
        bottomNavigationBar.setSelectedItemId(R.id.navigation_invisible);
        bottomNavigationBar.setOnNavigationItemSelectedListener(navigationListener);

        // Starts empty, so a search run before the first load finishes filters nothing and shows
        // an empty list.
        specializations = new ArrayList<>();

        // Layout managers are set before either presenter can deliver an adapter.
        setupNavigationList();
        setupSpecializationList();

        // Once refreshed, the types presenter fills the drawer through showTypes.
        navigationPresenter = new TypesPresenter(this);
        navigationPresenter.refresh();

        presenter = new SpecializationPresenterImpl(this);
        // The first load. Its outcome arrives through showSpecializations with
        // showSearchSuggestions, or through showNoSpecializations, showLoadErrorDialog or
        // showOffline.
        presenter.loadSpecializations(SpecializationActivity.this);
        loadUserProfile();
        setupNavigationClicks();
        autoCompleteTextViewSpec.setOnItemClickListener(new SpecializationItemClickListener(this));

    }



    public void onSerachSpec(View v) {
        // Passes the full loaded list and the typed text. The repository answers through
        // showFilteredSpecializations, which leaves the full list untouched.
        presenter.searchSpecializations(specializations, autoCompleteTextViewSpec.getText().toString());
    }

    @SuppressLint("RestrictedApi")
    public void onClickFab(View v){
        // Switches to the add panel without blocking touches or calling the network. The fab stays
        // hidden until back restores it.
        fab.setVisibility(View.GONE);
        relativeLayoutRecycalSpec.startAnimation(fadeOutAnimation);
        relativeLayoutRecycalSpec.setVisibility(View.GONE);
        relativeLayoutAddSpec.startAnimation(fadeInAnimation);
        relativeLayoutAddSpec.setVisibility(View.VISIBLE);

    }


    public void onAddSpec(View v) {
        // Hides any earlier no-internet panel and blocks touches. Each create outcome (created,
        // retry dialog, no internet or validation error) reaches a view method that unblocks them
        // again.
        includeNointernt.setVisibility(View.GONE);
        blockTouches();
        presenter.createSpecialization(this, edittextSpec.getText().toString());
    }

    /*region  BACK*/
    @Override
    @SuppressLint("RestrictedApi")
    public void onBackPressed() {
        // With the add panel open, back returns to the list panel instead of exiting, then reloads
        // so a newly created entry appears. Touches stay enabled during this reload while the
        // progress view shows.
        if (relativeLayoutAddSpec.getVisibility() == View.VISIBLE) {
            fab.setVisibility(View.VISIBLE);
            relativeLayoutAddSpec.startAnimation(fadeOutAnimation);
            relativeLayoutAddSpec.setVisibility(View.GONE);
            relativeLayoutRecycalSpec.startAnimation(fadeInAnimation);
            relativeLayoutRecycalSpec.setVisibility(View.VISIBLE);
            unblockTouches();
            includeProgres.setVisibility(View.VISIBLE);
            presenter.loadSpecializations(SpecializationActivity.this);
        } else {
            // From the list panel, back asks for confirmation before leaving.
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Exit!");
            alert.setMessage("Do you really want to exit ?");
            alert.setPositiveButton("YES", new FinishOnClickListener(this));
            alert.setNegativeButton("NO", new NoOpClickListener(this));
            alert.show();
        }
    }
    /*endregion */

    /*region  TRY AGAIN*/
    public void onTryAgian(View v) {
        // Retries what failed, chosen by the visible panel: the add panel resends the current
        // text, and the list panel reloads.
        includeNointernt.setVisibility(View.GONE);
        blockTouches();
        includeProgres.setVisibility(View.VISIBLE);
        if (relativeLayoutAddSpec.getVisibility() == View.VISIBLE) {
            presenter.createSpecialization(this, edittextSpec.getText().toString());
        } else {
            presenter.loadSpecializations(this);
        }
    }
    /*endregion */

    /*region  SLIDE MENU CLICK*/
    public void onClickSliderMenue(View v){
        dLayout.openDrawer(Gravity.LEFT);
    }

    public void onClickLogout(View v) {
        // Sets the stored userRemember flag to false before opening the login screen. finish
        // removes this screen so back cannot return to it.
        session.edit().putBoolean("userRemember", false).apply();
        startActivity(new Intent(this, LoginActivity.class),
                ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
        finish();
    }
    /*endregion */

    /*region   NETWORK PART*/
    /*region VARBEL*/
    SpecializationPresenter presenter;
    /**
     * Created in onCreate. The main presenter calls back into the view methods below.
     */
    Refreshable navigationPresenter;
    /*endregion VARBEL*/

    @Override
    public void showCreatedMessage() {
        // Unblocks and hides progress first, so the screen is usable whether the dialog or the
        // toast ends up shown.
        unblockTouches();
        includeProgres.setVisibility(View.GONE);
        // BadTokenException is thrown when this activity's window is no longer valid, for example
        // after it finished while the request ran. A toast then reports the success instead.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Specialization created successfully");
            builder.setPositiveButton("OK", new ClearSpecClickListener(this));
            builder.setNegativeButton("NO",new CancelClickListener(this));
            builder.show();

        } catch (WindowManager.BadTokenException e) {
            //use a log message
            String messages = "Specialization created successfully";
            Toast.makeText(this,messages,Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public void showNoSpecializations() {
        // Ends a load that returned no entries. The list keeps whatever adapter it already had.
        includeProgres.setVisibility(View.GONE);
        unblockTouches();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("No any Specialization approved or added yet");
        alertDialog.setPositiveButton("OK", new CloseClickListener(this));
        alertDialog.show();

    }

    @Override
    public void showError(String message) {
        // Shows validation messages, such as the one for an empty name, as a toast. The add panel
        // stays open and the typed text is kept.
        unblockTouches();
        includeProgres.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showRetryDialog(String message, String name) {
        // Create failed. Re-Try is given the name that failed so it can resend it.
        unblockTouches();
        includeProgres.setVisibility(View.GONE);
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Warning");
            builder.setMessage(message);
            builder.setPositiveButton("Re-Try", new ConfirmSpecClickListener(this,name));
            builder.setNegativeButton("NO",new DismissClickListener(this));
            builder.show();
        } catch (WindowManager.BadTokenException e) {
            //use a log message
            Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void showSpecializations(ArrayList<Specialization> specializations) {
        // Replaces the full list that searches use and builds a new adapter for each load.
        unblockTouches();
        includeProgres.setVisibility(View.GONE);
        this.specializations = specializations;
        specializationAdapter = new SpecializationAdapter(this, specializations);
        recyclerViewSpec.setAdapter(specializationAdapter);
    }

    @Override
    public void showFilteredSpecializations(ArrayList<Specialization> filteredSpecs) {
        // Search results get their own adapter but do not replace the full list, so the next
        // search still starts from every loaded entry. Nothing is unblocked here because searching
        // never blocks touches.
        specializationAdapter = new SpecializationAdapter(this, filteredSpecs);
        recyclerViewSpec.setAdapter(specializationAdapter);
    }

    @Override
    public void showNoInternet() {
        // Create found no connection. The try-again button then resends the create, because the
        // add panel is still the visible one.
        unblockTouches();
        includeProgres.setVisibility(View.GONE);
        includeNointernt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSearchSuggestions(ArrayList<String> names) {
        // Loaded names feed the autocomplete dropdown, using the platform's single-line dropdown
        // item layout.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this,android.R.layout.simple_dropdown_item_1line,names);
        autoCompleteTextViewSpec.setAdapter(arrayAdapter);
    }

    @Override
    public void showLoadErrorDialog(String message) {
        // Load failed. Re-Try goes to RetryClickListener and NO goes to DismissListener, which
        // leaves the screen as it is.
        includeProgres.setVisibility(View.GONE);
        unblockTouches();
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Warning");
            builder.setMessage(message);
            builder.setPositiveButton("Re-Try", new RetryClickListener(this));
            builder.setNegativeButton("NO",new DismissListener(this));
            builder.show();
        } catch (WindowManager.BadTokenException e) {
            //use a log message
            Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void showOffline() {
        // Load found no connection. Try-again then reloads, because the list panel is the visible
        // one.
        includeProgres.setVisibility(View.GONE);
        unblockTouches();
        includeNointernt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTypes(ArrayList<Category> categories) {
        // Categories from the types presenter become the drawer rows. Clicks on them reach
        // NavigationClickListener by position.
        navigationAdapter = new NavigationAdapter(this, categories);
        recycaleviewNavigation.setAdapter(navigationAdapter);
    }
    /*endregion*/

    /*region   OTHER METHODS*/
    Animation fadeInAnimation, fadeOutAnimation;
    final void blockTouches(){
        // FLAG_NOT_TOUCHABLE makes the window ignore all touches until unblockTouches clears it,
        // so any path that blocks must end in a callback that unblocks.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void unblockTouches(){
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Both list setups use a vertical, non-reversed layout with the default item animator and
     * nested scrolling turned off.
     */
    private void setupNavigationList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycaleviewNavigation.setLayoutManager(linearLayoutManager);
        recycaleviewNavigation.setItemAnimator(new DefaultItemAnimator());
        recycaleviewNavigation.setNestedScrollingEnabled(false);
    }

    private void setupSpecializationList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewSpec.setLayoutManager(linearLayoutManager);
        recyclerViewSpec.setItemAnimator(new DefaultItemAnimator());
        recyclerViewSpec.setNestedScrollingEnabled(false);
    }

    private void setupNavigationClicks() {
        // RecyclerClickListener is built with the application context and this list, and hands row
        // clicks to NavigationClickListener.
        recycaleviewNavigation.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), recycaleviewNavigation, new NavigationClickListener(this)));
    }

    private void loadUserProfile() {
        // A missing stored name defaults to an empty string, which leaves the name text blank.
        textName.setText(session.getString("userName", ""));

        String userImage = session.getString("userImage", "");
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_profile_users);
        options.error(R.drawable.ic_profile_users);
        ProfileImageListener requestListener = new ProfileImageListener(this);

        // With no stored image URL no request is made, so imgUser keeps its layout image.
        // Otherwise the placeholder shows while loading and the same drawable shows on failure.
        if (!userImage.isEmpty() && !userImage.equals("")) {
            RequestBuilder<Bitmap> thumbnailRequest = Glide.with(this).asBitmap();
            thumbnailRequest.load(userImage);
            thumbnailRequest.apply(options);
            thumbnailRequest.listener(requestListener);
            thumbnailRequest.into(imgUser);
        }
    }
    /*endregion */

}
