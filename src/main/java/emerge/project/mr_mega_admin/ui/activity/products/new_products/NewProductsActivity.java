/*
 * Runs a screen with two tabs, one for adding principles and one for adding products, plus a
 * navigation drawer list filled by TypesPresenter. Taps go to NewProductsPresenter, which hands
 * them to the repository. The results come back through the NewProductsView methods here. Most of
 * these methods re-enable touch, hide the progress overlay and then show a dialog, toast or list.
 * Touch is blocked while a request is out: onCreate blocks it before loading principles, and both
 * add handlers block it before sending. A successful principles load does not unblock the screen;
 * it resets the selected principal and chains a products load, and that load's outcome unblocks
 * it.
 */
package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Build;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import app.model.CheckableItem;
import app.model.Category;
import app.model.Product;

import app.presenter.Refreshable;
import app.presenter.TypesPresenter;
import app.presenter.TypesView;

import butterknife.ButterKnife;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.adapters.navigation.NavigationAdapter;
import emerge.project.mr_mega_admin.ui.adapters.newproducts.NewProductAdapter;
import emerge.project.mr_mega_admin.ui.adapters.newproducts.PrinciplesAdapter;
import emerge.project.mr_mega_admin.utils.widget.RecyclerClickListener;

import java.util.ArrayList;

public class NewProductsActivity extends Activity implements NewProductsView, TypesView {

    ImageView imgUser;
    TextView textName;
    RelativeLayout relativelayoutPrinciple;
    RelativeLayout relativelayoutProduct;
    RelativeLayout relativeLayoutAddNewPrincipals;
    RelativeLayout relativeLayoutAddNewProducts;
    RecyclerView recyclerViewPrincipal;
    RecyclerView recyclerViewProducts;
    EditText edittextPrincipal;
    EditText edittextProductName;
    EditText edittextProductCode;
    EditText edittextProductDes;
    RecyclerView recycaleviewNavigation;
    BottomNavigationView bottomNavigationBar;
    /**
     * Progress overlay. onCreate shows it, and the result methods that re-enable touch hide it.
     */
    View includeProgres;
    /**
     * Hidden again before each add request is sent.
     */
    View includeNointernt;
    PrinciplesAdapter principlesAdapter;
    NewProductsPresenter newProductsPresenter;
    NewProductAdapter productsAdapter;
    EncryptedPreferences preferences;
    /**
     * sdkVersion is read once in onCreate and picks the background setter in the tab handlers. A
     * selectedPrincipalId of 0 means no principal is chosen. The repository rejects a product with
     * that id, and showPrinciples resets the id to 0 whenever the list is rebuilt.
     */
    int sdkVersion, selectedPrincipalId = 0;
    DrawerLayout dLayout;
    /**
     * A TypesPresenter. Its refresh result arrives in showTypes to fill the navigation drawer
     * list.
     */
    Refreshable presenter;
    NavigationAdapter navigationAdapter;

    /**
     * Sets FLAG_NOT_TOUCHABLE on the activity's window so it gets no touch events while a request
     * is in flight. Every call must be followed by a result path that calls enableTouch, or the
     * screen stays unresponsive.
     */
    final void disableTouch() {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Clears only the flag that disableTouch sets and leaves every other window flag as it was.
     */
    private void enableTouch() {
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void showNoInternetPrinciples() {
        // Whatever started the principles load blocked touch and may have shown the overlay, so
        // both are undone before the dialog appears.
        enableTouch();
        includeProgres.setVisibility(View.GONE);
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setMessage("No Internet Access, Please try again");

        builder.setPositiveButton("OK", new DismissPrinciplesNoInternetDialogListener(this));
        builder.show();
    }

    @Override
    public void showNoPrinciples() {
        enableTouch();
        includeProgres.setVisibility(View.GONE);
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setMessage("No Principles approved or added yet");

        builder.setPositiveButton("OK", new DismissConfirmDialogListener(this));
        builder.show();
    }

    @Override
    public void showPrincipleAddError(String errorMessage, String name) {
        enableTouch();
        includeProgres.setVisibility(View.GONE);
        // show() throws BadTokenException when the activity's window token is no longer valid, for
        // example after the activity has finished. The message then falls back to a toast.
        try {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(this);
            builder.setTitle("Warning");
            builder.setMessage(errorMessage);

            // Each dialog button gets its own listener object, and each listener holds this
            // activity.
            builder.setPositiveButton("Re-Try", new SubmitPrincipalDialogListener(this));
            builder.setNegativeButton("NO", new CancelPrincipalDialogListener(this));
            builder.show();
        } catch (WindowManager.BadTokenException e) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void showPrincipleCreated() {
        enableTouch();
        includeProgres.setVisibility(View.GONE);
        try {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(this);
            builder.setMessage("Principle created successfully");

            builder.setPositiveButton("OK", new ClearPrincipalDialogListener(this));
            builder.show();
        } catch (WindowManager.BadTokenException e) {
            Toast.makeText(this, "Principle created successfully", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public void setSelectedPrincipal(int selectedPrincipalId) {
        // Stores the id that the repository echoed back from NewProductsPresenter.selectPrincipal.
        // onAddProducts later copies it into the new product.
        this.selectedPrincipalId = selectedPrincipalId;

    }

    @Override
    public void showPrincipleValidationError(String errorMassage) {
        enableTouch();
        includeProgres.setVisibility(View.GONE);
        // Validation failures only need a quick note, so they use a toast instead of a dialog.
        Toast.makeText(this, errorMassage, Toast.LENGTH_LONG).show();

    }

    @Override
    public void showNoInternetPrincipleAdd() {
        enableTouch();
        includeProgres.setVisibility(View.GONE);
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setMessage("No Internet Access, Please try again");

        builder.setPositiveButton("OK", new DismissAddDialogListener(this));
        builder.show();
    }

    @Override
    public void showProductValidationError(String errorMessage) {
        enableTouch();
        includeProgres.setVisibility(View.GONE);
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();

    }

    @Override
    public void showProducts(ArrayList<Product> products) {
        enableTouch();
        includeProgres.setVisibility(View.GONE);
        // A new adapter replaces the old one on every load, so the list always reflects the latest
        // server result.
        productsAdapter = new NewProductAdapter(this, products);
        recyclerViewProducts.setAdapter(productsAdapter);

    }

    @Override
    public void showProductsError(String errorMessage) {
        enableTouch();
        includeProgres.setVisibility(View.GONE);

        try {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(this);
            builder.setTitle("Warning");
            builder.setMessage(errorMessage);

            // The retry listener gets the activity, so it can start the products request again
            // from here.
            builder.setPositiveButton("Re-Try", new RetryProductsDialogListener(this));
            builder.setNegativeButton("NO", new DismissNewProductDialogListener(this));
            builder.show();

        } catch (WindowManager.BadTokenException e) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    @Override
    public void showNoInternetProducts() {
        enableTouch();
        includeProgres.setVisibility(View.GONE);
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setMessage("No Internet Access, Please try again");

        builder.setPositiveButton("OK", new DismissProductsNoInternetDialogListener(this));
        builder.show();

    }

    @Override
    public void showNoProducts() {
        enableTouch();
        includeProgres.setVisibility(View.GONE);
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setMessage("No Products approved or added yet");

        builder.setPositiveButton("OK", new DismissNoProductsDialogListener(this));
        builder.show();
    }

    @Override
    public void showNoInternetProductAdd() {
        enableTouch();
        includeProgres.setVisibility(View.GONE);
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setMessage("No Internet Access, Please try again");

        builder.setPositiveButton("OK", new DismissProductAddNoInternetDialogListener(this));
        builder.show();

    }

    @Override
    public void showProductAddError(String errorMessage, Product product) {
        enableTouch();
        includeProgres.setVisibility(View.GONE);
        try {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(this);
            builder.setTitle("Warning");
            builder.setMessage(errorMessage);


            // The failed product comes back unchanged from the repository through the presenter.
            // It is handed to the retry listener so the same data can be sent again.
            builder.setPositiveButton("Re-Try", new RetryProductAddDialogListener(this, product));
            builder.setNegativeButton("NO", new DismissProductDialogListener(this));
            builder.show();

        } catch (WindowManager.BadTokenException e) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    @Override
    public void showProductCreated() {
        enableTouch();
        includeProgres.setVisibility(View.GONE);
        try {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(this);
            builder.setMessage("Product created successfully");

            builder.setPositiveButton("OK", new ClearProductFieldsDialogListener(this));
            builder.show();
        } catch (WindowManager.BadTokenException e) {
            Toast.makeText(this, "Product created successfully", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

    }

    @Override
    public void showTypes(ArrayList<Category> list) {
        // TypesPresenter calls this. Unlike the other result methods, it leaves touch and the
        // overlay as they are.
        navigationAdapter = new NavigationAdapter(this, list);
        recycaleviewNavigation.setAdapter(navigationAdapter);

    }

    public void setupPrinciplesRecycler() {
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewPrincipal.setLayoutManager(layoutManager);
        recyclerViewPrincipal.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the row does not take part in the parent's nested scrolling.
        recyclerViewPrincipal.setNestedScrollingEnabled(false);
    }

    public void setupProductsLayout() {
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Products are also laid out as one horizontal row. Their adapter is attached later, in
        // showProducts.
        recyclerViewProducts.setLayoutManager(layoutManager);
    }

    @Override
    public void showPrinciplesError(String errorMessage) {
        enableTouch();
        includeProgres.setVisibility(View.GONE);
        try {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(this);
            builder.setTitle("Warning");
            builder.setMessage(errorMessage);

            builder.setPositiveButton("Re-Try", new RetryPrinciplesDialogListener(this));
            builder.setNegativeButton("NO", new CancelProductDialogListener(this));
            builder.show();
        } catch (WindowManager.BadTokenException e) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void showPrinciples(ArrayList<CheckableItem> alCheckableItems) {
        // Builds the principle list with this activity as the third argument. The items arrive
        // unchecked because PrinciplesSubscriber copies each one with checked set to false.
        principlesAdapter = new PrinciplesAdapter(this, alCheckableItems, this);
        recyclerViewPrincipal.setAdapter(principlesAdapter);
        // The selection is cleared to match the unchecked list, so a product cannot go out with a
        // principal id left over from the previous list.
        selectedPrincipalId = 0;
        // Touch stays blocked and the overlay stays visible at this point. The products load
        // clears both when it reports any of its outcomes.
        newProductsPresenter.loadProducts(this);
    }

    private void loadUserInfo() {
        // The name and image come from encrypted preferences under userName and userImage, with an
        // empty string when a key is absent.
        textName.setText(preferences.getString("userName", ""));
        String image = preferences.getString("userImage", "");
        RequestOptions requestOptions = new RequestOptions();
        // The same profile icon serves as the placeholder while loading and as the fallback if the
        // load fails.
        requestOptions.placeholder(R.drawable.ic_profile_users);
        requestOptions.error(R.drawable.ic_profile_users);
        ImageLoadListener requestListener = new ImageLoadListener(this);

        // Glide starts only when an image value is stored. Otherwise imgUser keeps the image the
        // layout gives it.
        if (!image.isEmpty() && !image.equals("")) {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
            requestBuilder.load(image);
            requestBuilder.apply(requestOptions);
            requestBuilder.listener(requestListener);
            requestBuilder.into(imgUser);
        }
    }

    public void onClickSliderMenue(View view) {
        dLayout.openDrawer(Gravity.LEFT);
    }

    public void onClickPrinciple(View view) {
        // View.setBackground only exists from API 16 (JELLY_BEAN), so older devices use the
        // deprecated setBackgroundDrawable. The left segment is highlighted and the right one is
        // whitened.
        if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
            relativelayoutPrinciple.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_left_primary));
            relativelayoutProduct.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_right_white));

        } else {
            relativelayoutPrinciple.setBackground(getResources().getDrawable(R.drawable.bg_left_primary));
            relativelayoutProduct.setBackground(getResources().getDrawable(R.drawable.bg_right_white));
        }
        // Only one form is visible at a time, and the highlighted segment decides which.
        relativeLayoutAddNewPrincipals.setVisibility(View.VISIBLE);
        relativeLayoutAddNewProducts.setVisibility(View.GONE);
    }

    public void onClickProduct(View view) {
        if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
            relativelayoutPrinciple.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_left_white));
            relativelayoutProduct.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_right_primary));

        } else {
            relativelayoutPrinciple.setBackground(getResources().getDrawable(R.drawable.bg_left_white));
            relativelayoutProduct.setBackground(getResources().getDrawable(R.drawable.bg_right_primary));
        }
        relativeLayoutAddNewPrincipals.setVisibility(View.GONE);
        relativeLayoutAddNewProducts.setVisibility(View.VISIBLE);
        // Principles are reloaded every time the product tab opens, so the list includes any
        // principle added since the last load. This handler does not block touch or show the
        // overlay, but the load's result methods still re-enable touch and hide the overlay.
        newProductsPresenter.loadPrinciples(this);

    }

    public void onAddPrincipal(View view) {
        includeNointernt.setVisibility(View.GONE);
        disableTouch();
        // The raw text is sent as typed. Only the repository checks it, and it rejects an empty
        // name.
        newProductsPresenter.addPrinciple(this, edittextPrincipal.getText().toString());
    }

    public void onAddProducts(View view) {
        includeNointernt.setVisibility(View.GONE);
        disableTouch();
        // The repository checks only the name, the code and the principal id; the description may
        // be empty.
        Product product = new Product();
        product.setName(edittextProductName.getText().toString());
        product.setCode(edittextProductCode.getText().toString());
        product.setDescription(edittextProductDes.getText().toString());
        // If no principal has been picked, this is 0, and the repository answers with "Please
        // select the Principal" without sending anything.
        product.setPrincipleId(selectedPrincipalId);
        newProductsPresenter.addProduct(this, product);
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit!");
        builder.setMessage("Do you really want to exit ?");
        builder.setPositiveButton("YES", new FinishAffinityDialogListener(this));
        builder.setNegativeButton("NO", new NoOpDialogListener(this));
        builder.show();
    }

    private void setupNavigationRecycler() {
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycaleviewNavigation.setLayoutManager(layoutManager);
        recycaleviewNavigation.setItemAnimator(new DefaultItemAnimator());
        recycaleviewNavigation.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_products);
        ButterKnife.bind(this);
        // Cached here for the API-level check in both tab handlers.
        sdkVersion = Build.VERSION.SDK_INT;
        EncryptedPreferences.Builder preferencesBuilder = new EncryptedPreferences.Builder(this);
        preferencesBuilder.withEncryptionPassword("PREFERENCES_PASSWORD");
        // Built before loadUserInfo runs, since that method reads from it.
        preferences = preferencesBuilder.build();
        // The item is selected before the listener is attached, so this selection from code is not
        // delivered to navigationItemListener.
        bottomNavigationBar.setSelectedItemId(R.id.navigation_invisible);
        bottomNavigationBar.setOnNavigationItemSelectedListener(navigationItemListener);
        // Must exist before loadPrinciples and before any tab click or add handler runs.
        newProductsPresenter = new NewProductsPresenterImpl(this);
        setupNavigationRecycler();

        setupPrinciplesRecycler();
        setupProductsLayout();
        presenter = new TypesPresenter(this);
        // Fills the navigation drawer list through showTypes, separately from the principles and
        // products chain.
        presenter.refresh();
        includeProgres.setVisibility(View.VISIBLE);
        // The overlay is shown and touch is blocked before the first request. The
        // principles-then-products chain releases them.
        disableTouch();
        // Starts the chain that loads principles and then products, which leaves the product tab's
        // lists filled.
        newProductsPresenter.loadPrinciples(this);
        loadUserInfo();
        setupNavigationClicks();

    }

    /**
     * This field initializer runs while the activity is constructed, so the listener is non-null
     * when onCreate attaches it.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationItemListener =
            new BottomNavigationItemListener(this);


    private void setupNavigationClicks() {
        // Taps on drawer rows are detected by a touch listener instead of the adapter, and each
        // tap is passed to a click listener that holds this activity.
        recycaleviewNavigation.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), recycaleviewNavigation, new NavigationItemClickListener(this)));
    }
}
