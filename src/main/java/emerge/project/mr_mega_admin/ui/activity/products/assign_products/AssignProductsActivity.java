/*
 * Drives the products screen. On start it loads reps, and the presenter answers through one family
 * of AssignProductsView methods per load (reps, principals, products, assigned products, saving),
 * each with success, empty, error-with-retry and no-internet outcomes. Every load starts with
 * startLoading, which blocks touches on the window, and each outcome unblocks it through
 * enableTouch, either directly or via the dialog helpers. Picking a rep loads its assigned
 * products. Picking a principal loads its products, whose checked items collect in chosenProducts
 * until the assign click sends them with selectedRepId. TypesPresenter separately fills the
 * drawer's navigation list.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import app.model.Category;
import app.model.CheckableItem;
import app.model.Principle;
import app.model.Product;
import app.presenter.Refreshable;
import app.presenter.TypesPresenter;
import app.presenter.TypesView;

import butterknife.ButterKnife;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.login.LoginActivity;
import emerge.project.mr_mega_admin.ui.adapters.assignproducts.AssignPrinciplesAdapter;
import emerge.project.mr_mega_admin.ui.adapters.assignproducts.AssignProductsAdapter;
import emerge.project.mr_mega_admin.ui.adapters.navigation.NavigationAdapter;
import emerge.project.mr_mega_admin.utils.widget.RecyclerClickListener;

import java.util.ArrayList;

// Products screen: a rep's assigned products ("Assigned" tab) and assigning a principal's products to a rep ("Assign" tab).
public class AssignProductsActivity extends Activity implements AssignProductsView, TypesView {

    DrawerLayout dLayout;
    RecyclerView recyclerViewAssingedProducts;
    RecyclerView recyclerviewRep;
    RecyclerView recyclerviewPrinciples;
    RecyclerView recyclerviewProducts;
    RecyclerView recyclerviewUserAssignProducts;
    RecyclerView recycaleviewNavigation;
    BottomNavigationView bottomNavigationBar;
    RelativeLayout relativelayoutAssigned;
    RelativeLayout relativelayoutAssing;
    RelativeLayout relativeLayoutAssingedProducts;
    ScrollView scrollViewAssingProducts;
    AutoCompleteTextView textViewRep;
    View includeProgres;
    View includeNointernt;
    TextView textName;
    ImageView imgUser;

    AssignProductsPresenter presenter;
    /**
     * Filled by showReps; onClickRepSearch hands it to the presenter together with the typed name.
     */
    ArrayList<Principle> reps = new ArrayList<>();
    /**
     * Products checked in the products list; cleared after a successful assignment.
     */
    ArrayList<Product> chosenProducts = new ArrayList<>();
    /**
     * Stays 0 until selectRep runs. It is used both for loading assigned products and for saving
     * an assignment.
     */
    int selectedRepId = 0;
    EncryptedPreferences preferences;
    /**
     * Its refresh answers through showTypes.
     */
    Refreshable typesPresenter;
    NavigationAdapter navigationAdapter;

    /**
     * Shared text for every no-internet dialog.
     */
    static final String NO_INTERNET = "No Internet Access, Please try again";

    /**
     * FLAG_NOT_TOUCHABLE makes the activity window ignore touches, so nothing can be clicked while
     * a request is out; enableTouch is the only place it is cleared.
     */
    final void showProgress() {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Hides the no-internet panel first, so a retry from it leaves only the spinner showing.
     */
    private void startLoading() {
        includeNointernt.setVisibility(View.GONE);
        showProgress();
        includeProgres.setVisibility(View.VISIBLE);
    }

    private void enableTouch() {
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        includeProgres.setVisibility(View.GONE);
    }

    private void showOkDialog(String message, DialogInterface.OnClickListener okListener) {
        // Unblocks the screen before the message appears, since each of these messages ends a
        // load.
        enableTouch();
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message);
            builder.setPositiveButton("OK", okListener);
            builder.show();
        } catch (WindowManager.BadTokenException e) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    private void showRetryDialog(String message, DialogInterface.OnClickListener retryListener, DialogInterface.OnClickListener noListener) {
        enableTouch();
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Warning");
            builder.setMessage(message);
            builder.setPositiveButton("Re-Try", retryListener);
            builder.setNegativeButton("NO", noListener);
            builder.show();
        } catch (WindowManager.BadTokenException e) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    // ======== Reps ========
    @Override
    public void showReps(ArrayList<Principle> principles, ArrayList<String> names) {
        enableTouch();
        // The dropdown gets only the names, while reps keeps the Principle objects that a typed or
        // picked name is looked up in.
        reps = principles;
        textViewRep.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, names));
    }

    @Override
    public void showRepList(ArrayList<Principle> principles) {
        // This local list shadows the reps field, which stays unchanged. Each Principle becomes a
        // CheckableItem with its id, name and enabled flag.
        ArrayList<CheckableItem> reps = new ArrayList<>();
        for (Principle rep : principles) {
            reps.add(new CheckableItem(rep.getId(), rep.getName(), rep.isEnabled()));
        }
        // The last adapter argument (true here, false for principals) is what sets the two lists
        // apart; unlike showReps, no enableTouch runs here.
        recyclerviewRep.setAdapter(new AssignPrinciplesAdapter(this, reps, this, true));
    }

    @Override
    public void showNoReps() {
        showOkDialog("No Reps added yet", new EmptyDialogListenerA(this));
    }

    @Override
    public void showRepsError(String errorMessage) {
        showRetryDialog(errorMessage, new RetryRepsDialogListener(this), new EmptyDialogListenerB(this));
    }

    @Override
    public void showNoInternetReps() {
        showOkDialog(NO_INTERNET, new EmptyDialogListenerD(this));
        // The panel is shown after the dialog. onTryAgian restarts loadReps, and startLoading
        // hides the panel again.
        includeNointernt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRepSelection(ArrayList<Principle> principles) {
        showRepList(principles);
    }

    @Override
    public void selectRep(Principle rep) {
        selectedRepId = rep.getId();
        // setText with false fills the box without filtering, so the suggestion dropdown does not
        // reopen.
        textViewRep.setText(rep.getName(), false);
        // This rep's assigned products are loaded at once, whichever tab is showing.
        startLoading();
        presenter.loadAssignedProducts(this, selectedRepId);
    }

    @Override
    public void showValidationError(String errorMessage) {
        showOkDialog(errorMessage, new EmptyDialogListenerY(this));
    }

    // ======== Principals ========
    @Override
    public void showPrinciples(ArrayList<CheckableItem> principles) {
        enableTouch();
        recyclerviewPrinciples.setAdapter(new AssignPrinciplesAdapter(this, principles, this, false));
    }

    @Override
    public void showNoPrinciples() {
        showOkDialog("No Principles approved or added yet", new EmptyDialogListenerE(this));
    }

    @Override
    public void showPrinciplesError(String errorMessage) {
        showRetryDialog(errorMessage, new RetryPrinciplesDialogListener(this), new EmptyDialogListenerF(this));
    }

    @Override
    public void showNoInternetPrinciples() {
        showOkDialog(NO_INTERNET, new EmptyDialogListenerH(this));
    }

    @Override
    public void selectPrincipal(CheckableItem principle) {
        startLoading();
        // Each principal pick replaces the products list through showProducts. chosenProducts is
        // not cleared, so products from several principals can be assigned together.
        presenter.loadProducts(this, principle.getId());
    }

    // ======== Products of the chosen principal ========
    @Override
    public void showProducts(ArrayList<Product> products) {
        enableTouch();
        recyclerviewProducts.setAdapter(new AssignProductsAdapter(this, products, this, true));
    }

    @Override
    public void showNoProducts() {
        // Removes the previous principal's products, so an empty result does not leave them on
        // screen.
        recyclerviewProducts.setAdapter(null);
        showOkDialog("No Products approved or added yet", new EmptyDialogListenerI(this));
    }

    @Override
    public void showProductsError(String errorMessage, int principleId) {
        // principleId is handed to the retry listener, so the failed principal is known when
        // Re-Try is pressed.
        showRetryDialog(errorMessage, new RetryProductsDialogListener(this, principleId), new EmptyDialogListenerJ(this));
    }

    @Override
    public void showNoInternetProducts() {
        showOkDialog(NO_INTERNET, new EmptyDialogListenerL(this));
    }

    // ======== Products chosen for the rep ========
    @Override
    public void setItemChecked(Product product, boolean isChecked) {
        // Adding builds a new adapter over chosenProducts, while removing only redraws the adapter
        // already set. For example, checking A and then B builds the adapter twice, and unchecking
        // A then redraws the existing one.
        if (isChecked) {
            chosenProducts.add(product);
            showChosenProducts(chosenProducts);
        } else {
            // List.remove uses Product.equals and drops only the first equal item.
            chosenProducts.remove(product);
            refreshChosenProducts(chosenProducts);
        }
    }

    @Override
    public void showChosenProducts(ArrayList<Product> products) {
        recyclerviewUserAssignProducts.setAdapter(new AssignProductsAdapter(this, products, this, false));
    }

    @Override
    public void refreshChosenProducts(ArrayList<Product> products) {
        // Redraws the adapter already set on the chosen-products list.
        recyclerviewUserAssignProducts.getAdapter().notifyDataSetChanged();
    }

    // ======== The rep's assigned products ========
    @Override
    public void showAssignedProducts(ArrayList<Product> products) {
        enableTouch();
        // A null listener is passed here, while the other product lists get this activity.
        recyclerViewAssingedProducts.setAdapter(new AssignProductsAdapter(this, products, null, false));
    }

    @Override
    public void showNoAssignedProducts() {
        recyclerViewAssingedProducts.setAdapter(null);
        showOkDialog("No Products assigned yet", new EmptyDialogListenerN(this));
    }

    @Override
    public void showAssignedProductsError(String errorMessage, int repId) {
        showRetryDialog(errorMessage, new RetryAssignedProductsDialogListener(this, repId), new EmptyDialogListenerO(this));
    }

    @Override
    public void showNoInternetAssignedProducts() {
        showOkDialog(NO_INTERNET, new EmptyDialogListenerQ(this));
    }

    // ======== Saving an assignment ========
    @Override
    public void showProductsAssigned() {
        // Clearing and redrawing happen before the dialog, so the chosen list is empty for the
        // next assignment.
        chosenProducts.clear();
        refreshChosenProducts(chosenProducts);
        showOkDialog("Products assigned successfully", new EmptyDialogListenerU(this));
        // The OK dialog's enableTouch has already run, so startLoading blocks the screen again
        // until the refreshed assigned list arrives.
        startLoading();
        presenter.loadAssignedProducts(this, selectedRepId);
    }

    @Override
    public void showAssignError(String errorMessage, int repId, ArrayList<Product> products) {
        // repId and products come back from AssignObserver's error, so the retry can resend the
        // same assignment.
        showRetryDialog(errorMessage, new RetryAssignDialogListener(this, repId, products), new EmptyDialogListenerW(this));
    }

    @Override
    public void showNoInternetAssign() {
        showOkDialog(NO_INTERNET, new EmptyDialogListenerX(this));
    }

    @Override
    public void showTypes(ArrayList<Category> list) {
        // Kept in a field; the drawer's touch listener is attached separately in onCreate.
        navigationAdapter = new NavigationAdapter(this, list);
        recycaleviewNavigation.setAdapter(navigationAdapter);
    }

    // ======== Clicks ========
    public void onClickAssigned(View view) {
        // Tab switch only: the Assigned list keeps what the last rep selection loaded, and no
        // request is made.
        relativelayoutAssigned.setBackgroundResource(R.drawable.bg_left_primary);
        relativelayoutAssing.setBackgroundResource(R.drawable.bg_right_white);
        relativeLayoutAssingedProducts.setVisibility(View.VISIBLE);
        scrollViewAssingProducts.setVisibility(View.GONE);
    }

    public void onClickAssing(View view) {
        relativelayoutAssigned.setBackgroundResource(R.drawable.bg_left_white);
        relativelayoutAssing.setBackgroundResource(R.drawable.bg_right_primary);
        relativeLayoutAssingedProducts.setVisibility(View.GONE);
        scrollViewAssingProducts.setVisibility(View.VISIBLE);
        // The principal list is fetched again every time this tab is opened.
        startLoading();
        presenter.loadPrinciples(this);
    }

    public void onClickRepSearch(View view) {
        // Matching is left to the presenter; the screen passes only the raw typed text and the
        // reps list.
        presenter.selectRepByName(reps, textViewRep.getText().toString());
    }

    public void onClickroductAssign(View view) {
        startLoading();
        // Sends selectedRepId and the chosenProducts list itself. The outcome arrives through
        // showProductsAssigned, showAssignError, showNoInternetAssign or showValidationError.
        presenter.assignProducts(this, selectedRepId, chosenProducts);
    }

    public void onTryAgian(View view) {
        startLoading();
        // Only reps are reloaded from the no-internet panel, as in onCreate.
        presenter.loadReps(this);
    }

    public void onClickSliderMenue(View view) {
        dLayout.openDrawer(Gravity.LEFT);
    }

    public void onClickLogout(View view) {
        // Turns remember me off before returning to sign-in; it is the same key
        // LoginInteractorImpl.logout clears.
        preferences.edit().putBoolean("userRemember", false).apply();
        startActivity(new Intent(this, LoginActivity.class),
                ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
        // finish drops this screen from the back stack, so back on the login screen cannot return
        // here.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of closing the screen directly.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit!");
        builder.setMessage("Do you really want to exit ?");
        builder.setPositiveButton("YES", new ExitAppDialogListener(this));
        builder.setNegativeButton("NO", new NoOpDialogClickListener(this));
        builder.show();
    }

    private void setupRecycler(RecyclerView recyclerView, int orientation) {
        // false means items are laid out from the top or the left, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, orientation, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Lists inside the products ScrollView then scroll with it, rather than on their own.
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void loadUserInfo() {
        // An empty string is the default when the admin's name or image was never stored.
        textName.setText(preferences.getString("userName", ""));
        String image = preferences.getString("userImage", "");
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_profile_users);
        requestOptions.error(R.drawable.ic_profile_users);
        // With no stored image, Glide is skipped and the view keeps its layout drawable. Otherwise
        // the profile icon shows while the image loads and if loading fails.
        if (!image.isEmpty()) {
            Glide.with(this).asBitmap().load(image).apply(requestOptions).listener(new BitmapLoadListener(this)).into(imgUser);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_products);
        // Binding needs the views that setContentView has just created.
        ButterKnife.bind(this);
        preferences = new EncryptedPreferences.Builder(this).withEncryptionPassword("PREFERENCES_PASSWORD").build();
        // The products item is selected before the listener is attached, so this initial selection
        // does not reach BottomNavItemSelectedListener.
        bottomNavigationBar.setSelectedItemId(R.id.navigation_products);
        bottomNavigationBar.setOnNavigationItemSelectedListener(new BottomNavItemSelectedListener(this));
        presenter = new AssignProductsPresenterImpl(this);
        setupRecycler(recycaleviewNavigation, LinearLayoutManager.VERTICAL);
        setupRecycler(recyclerViewAssingedProducts, LinearLayoutManager.VERTICAL);
        setupRecycler(recyclerviewRep, LinearLayoutManager.HORIZONTAL);
        setupRecycler(recyclerviewPrinciples, LinearLayoutManager.HORIZONTAL);
        setupRecycler(recyclerviewProducts, LinearLayoutManager.VERTICAL);
        setupRecycler(recyclerviewUserAssignProducts, LinearLayoutManager.VERTICAL);
        typesPresenter = new TypesPresenter(this);
        // The navigation list fills in when TypesPresenter calls showTypes.
        typesPresenter.refresh();
        loadUserInfo();
        recycaleviewNavigation.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), recycaleviewNavigation, new NavigationTabClickListener(this)));
        textViewRep.setOnItemClickListener(new AssignedItemClickListener(this));
        // Touches stay blocked from here until a reps outcome unblocks them.
        startLoading();
        presenter.loadReps(this);
    }
}
