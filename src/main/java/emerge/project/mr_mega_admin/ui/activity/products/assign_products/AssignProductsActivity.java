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
    ArrayList<Principle> principle = new ArrayList<>();
    ArrayList<Product> chosenProducts = new ArrayList<>();
    int selectedRepId = 0;
    EncryptedPreferences preferences;
    Refreshable typesPresenter;
    NavigationAdapter navigationAdapter;

    static final String NO_INTERNET = "No Internet Access, Please try again";

    final void showProgress() {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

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
    public void showAssignedItems(ArrayList<Principle> principles, ArrayList<String> items) {
        enableTouch();
        principle = principles;
        textViewRep.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, items));
    }

    @Override
    public void showUnassignedList(ArrayList<Principle> principles) {
        ArrayList<CheckableItem> reps = new ArrayList<>();
        for (Principle rep : principles) {
            reps.add(new CheckableItem(rep.getId(), rep.getName(), rep.isEnabled()));
        }
        recyclerviewRep.setAdapter(new AssignPrinciplesAdapter(this, reps, this, true));
    }

    @Override
    public void showEmptyState() {
        showOkDialog("No Reps added yet", new EmptyDialogListenerA(this));
    }

    @Override
    public void showMessage(String message) {
        showRetryDialog(message, new RetryRepsDialogListener(this), new EmptyDialogListenerB(this));
    }

    @Override
    public void showRetry() {
        showOkDialog(NO_INTERNET, new EmptyDialogListenerD(this));
        includeNointernt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAssignedList(ArrayList<Principle> principles) {
        showUnassignedList(principles);
    }

    @Override
    public void showAssignment(Principle rep) {
        selectedRepId = rep.getId();
        textViewRep.setText(rep.getName(), false);
        startLoading();
        presenter.loadAssignedProducts(this, selectedRepId);
    }

    @Override
    public void filterList(String query) {
        showOkDialog(query, new EmptyDialogListenerY(this));
    }

    // ======== Principals ========
    @Override
    public void showProductList(ArrayList<CheckableItem> items) {
        enableTouch();
        recyclerviewPrinciples.setAdapter(new AssignPrinciplesAdapter(this, items, this, false));
    }

    @Override
    public void refreshList() {
        showOkDialog("No Principles approved or added yet", new EmptyDialogListenerE(this));
    }

    @Override
    public void showToast(String message) {
        showRetryDialog(message, new RetryPrinciplesDialogListener(this), new EmptyDialogListenerF(this));
    }

    @Override
    public void showError() {
        showOkDialog(NO_INTERNET, new EmptyDialogListenerH(this));
    }

    @Override
    public void showItem(CheckableItem item) {
        startLoading();
        presenter.loadProducts(this, item.getId());
    }

    // ======== Products of the chosen principal ========
    @Override
    public void setSelectedItems(ArrayList<Product> items) {
        enableTouch();
        recyclerviewProducts.setAdapter(new AssignProductsAdapter(this, items, this, true));
    }

    @Override
    public void clearSelection() {
        recyclerviewProducts.setAdapter(null);
        showOkDialog("No Products approved or added yet", new EmptyDialogListenerI(this));
    }

    @Override
    public void showStatus(String status, int code) {
        showRetryDialog(status, new RetryProductsDialogListener(this, code), new EmptyDialogListenerJ(this));
    }

    @Override
    public void showLoading() {
        showOkDialog(NO_INTERNET, new EmptyDialogListenerL(this));
    }

    // ======== Products chosen for the rep ========
    @Override
    public void setItemChecked(Product product, boolean isChecked) {
        if (isChecked) {
            chosenProducts.add(product);
            showCheckedItems(chosenProducts);
        } else {
            chosenProducts.remove(product);
            showRemovedItems(chosenProducts);
        }
    }

    @Override
    public void showCheckedItems(ArrayList<Product> items) {
        recyclerviewUserAssignProducts.setAdapter(new AssignProductsAdapter(this, items, this, false));
    }

    @Override
    public void showRemovedItems(ArrayList<Product> items) {
        recyclerviewUserAssignProducts.getAdapter().notifyDataSetChanged();
    }

    // ======== The rep's assigned products ========
    @Override
    public void showSavedItems(ArrayList<Product> items) {
        enableTouch();
        recyclerViewAssingedProducts.setAdapter(new AssignProductsAdapter(this, items, null, false));
    }

    @Override
    public void hideProgress() {
        recyclerViewAssingedProducts.setAdapter(null);
        showOkDialog("No Products assigned yet", new EmptyDialogListenerN(this));
    }

    @Override
    public void updateStatus(String status, int code) {
        showRetryDialog(status, new RetryAssignedProductsDialogListener(this, code), new EmptyDialogListenerO(this));
    }

    @Override
    public void showConfirmDialog() {
        showOkDialog(NO_INTERNET, new EmptyDialogListenerQ(this));
    }

    // ======== Saving an assignment ========
    @Override
    public void showSuccess() {
        chosenProducts.clear();
        showRemovedItems(chosenProducts);
        showOkDialog("Products assigned successfully", new EmptyDialogListenerU(this));
        startLoading();
        presenter.loadAssignedProducts(this, selectedRepId);
    }

    @Override
    public void showResult(String message, int code, ArrayList<Product> items) {
        showRetryDialog(message, new RetryAssignDialogListener(this, code, items), new EmptyDialogListenerW(this));
    }

    @Override
    public void showExitDialog() {
        showOkDialog(NO_INTERNET, new EmptyDialogListenerX(this));
    }

    @Override
    public void showTypes(ArrayList<Category> list) {
        navigationAdapter = new NavigationAdapter(this, list);
        recycaleviewNavigation.setAdapter(navigationAdapter);
    }

    // ======== Clicks ========
    public void onClickAssigned(View view) {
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
        startLoading();
        presenter.loadPrinciples(this);
    }

    public void onClickRepSearch(View view) {
        presenter.selectPrinciple(principle, textViewRep.getText().toString());
    }

    public void onClickroductAssign(View view) {
        startLoading();
        presenter.assignProducts(this, selectedRepId, chosenProducts);
    }

    public void onTryAgian(View view) {
        startLoading();
        presenter.loadReps(this);
    }

    public void onClickSliderMenue(View view) {
        dLayout.openDrawer(Gravity.LEFT);
    }

    public void onClickLogout(View view) {
        preferences.edit().putBoolean("userRemember", false).apply();
        startActivity(new Intent(this, LoginActivity.class),
                ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
        finish();
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit!");
        builder.setMessage("Do you really want to exit ?");
        builder.setPositiveButton("YES", new ExitAppDialogListener(this));
        builder.setNegativeButton("NO", new NoOpDialogClickListener(this));
        builder.show();
    }

    private void setupRecycler(RecyclerView recyclerView, int orientation) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, orientation, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void loadUserInfo() {
        textName.setText(preferences.getString("userName", ""));
        String image = preferences.getString("userImage", "");
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_profile_users);
        requestOptions.error(R.drawable.ic_profile_users);
        if (!image.isEmpty()) {
            Glide.with(this).asBitmap().load(image).apply(requestOptions).listener(new BitmapLoadListener(this)).into(imgUser);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_products);
        ButterKnife.bind(this);
        preferences = new EncryptedPreferences.Builder(this).withEncryptionPassword("PREFERENCES_PASSWORD").build();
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
        typesPresenter.refresh();
        loadUserInfo();
        recycaleviewNavigation.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), recycaleviewNavigation, new NavigationTabClickListener(this)));
        textViewRep.setOnItemClickListener(new AssignedItemClickListener(this));
        startLoading();
        presenter.loadReps(this);
    }
}
