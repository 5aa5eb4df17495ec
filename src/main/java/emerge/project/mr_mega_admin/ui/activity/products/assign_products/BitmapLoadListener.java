/*
 * Glide request listener for bitmap loads that watches both outcomes without acting on either.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class BitmapLoadListener implements RequestListener<Bitmap> {

    final AssignProductsActivity activity;

    BitmapLoadListener(AssignProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false lets Glide go on with its own failure handling, such as the target's
        // error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide hand the bitmap to the target as usual.
        return false;
    }

}
