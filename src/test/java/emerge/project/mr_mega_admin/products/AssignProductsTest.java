// The Products screen against the stand-in: a rep's assigned products, assigning products, and its error branches.
package emerge.project.mr_mega_admin.products;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.products.assign_products.AssignProductsActivity;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableError;
import io.reactivex.plugins.RxJavaPlugins;
import stubserver.StubServer;
import testsupport.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AssignProductsTest extends AppTestBase {
    private AssignProductsActivity activity;

    @Before
    public void open() {
        signInAdmin();
        activity = Robolectric.buildActivity(AssignProductsActivity.class).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The texts of a list's rows, after laying it out. */
    private List<String> rows(int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.textview_assign_item)).getText().toString());
        }
        return texts;
    }

    private void clickRow(int id, String text) {
        RecyclerView list = activity.findViewById(id);
        list.getChildAt(rows(id).indexOf(text)).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** On the Assign tab: picks the rep and the principal and chooses the named products. */
    private void choose(String rep, String principle, String... products) {
        click(R.id.relativelayout_assing);
        clickRow(R.id.recyclerview_rep, rep);
        clickRow(R.id.recyclerview_principles, principle);
        for (String product : products) clickRow(R.id.recyclerview_products, product);
    }

    @Test
    public void searchingARepShowsTheProductsAssignedToThem() {
        ((TextView) activity.findViewById(R.id.autoCompleteTextView_rep)).setText("Nimal Perera");
        click(R.id.imageView_rep_search);
        assertEquals(Arrays.asList("Cardiprin 75", "Amlodex 5"), rows(R.id.recyclerView_assinged_products));
    }

    @Test
    public void assignedProductsShowUnderAssigned() {
        choose("Sunil Fernando", "Healwell Labs", "Pedicol Syrup", "Vitamax");
        assertEquals(Arrays.asList("Pedicol Syrup", "Vitamax"), rows(R.id.recyclerview_user_assign_products));
        click(R.id.btn_assign);
        assertEquals("Products assigned successfully", dialogMessage());
        assertTrue(rows(R.id.recyclerview_user_assign_products).isEmpty());
        click(R.id.relativelayout_assigned);
        assertEquals(Arrays.asList("Pedicol Syrup", "Vitamax"), rows(R.id.recyclerView_assinged_products));
        assertTrue(StubServer.call("GET", "api/product/assigned?repId=4", null).contains("Vitamax"));
    }

    @Test
    public void anUnknownRepNameIsRefused() {
        ((TextView) activity.findViewById(R.id.autoCompleteTextView_rep)).setText("Nobody");
        click(R.id.imageView_rep_search);
        assertEquals("Please select a valid Rep", dialogMessage());
    }

    @Test
    public void assigningWithNothingChosenIsRefused() {
        click(R.id.relativelayout_assing);
        click(R.id.btn_assign);
        assertEquals("Please select the Rep", dialogMessage());
        clickRow(R.id.recyclerview_rep, "Kamala Silva");
        click(R.id.btn_assign);
        assertEquals("Please select the Products", dialogMessage());
    }

    @Test
    public void aFailedSaveOffersRetryWhichSavesTheChosenProducts() {
        choose("Kamala Silva", "Medora Pharma", "Cardiprin 75");
        RxJavaPlugins.setOnObservableAssembly(o -> o instanceof ObservableError ? o : Observable.error(new IOException("offline")));
        click(R.id.btn_assign);
        RxJavaPlugins.setOnObservableAssembly(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Something went wrong, Please try again", dialogMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Products assigned successfully", dialogMessage());
        assertTrue(StubServer.call("GET", "api/product/assigned?repId=3", null).contains("Cardiprin 75"));
    }
}
