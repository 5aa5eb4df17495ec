/*
 * Glide listener for product bitmaps in the visit product list. Both callbacks return false, so
 * Glide itself puts the loaded image or the error drawable on the target.
 */
package emerge.project.mr_mega_admin.ui.adapters.visits;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

class ProductImageRequestListener implements com.bumptech.glide.request.RequestListener<Bitmap> {
    final VisitsSubProductAdapter adapter;

    /**
     * One is built per bound row by VisitsSubProductAdapter.onBindViewHolder, which passes itself.
     */
    ProductImageRequestListener(VisitsSubProductAdapter adapter) {
        this.adapter = adapter;
    }


    // Returning false leaves the default handling of the image load in place
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // A ready bitmap is not intercepted, so Glide still places it into the ImageView.
        return false;
    }
}
