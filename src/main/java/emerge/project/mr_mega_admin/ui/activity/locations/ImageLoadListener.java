/*
 * Glide listener for bitmap requests that watches the success and failure results without changing
 * how either is handled.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener<Bitmap> {
    final LocationActivity activity;

    ImageLoadListener(LocationActivity locationActivity) {
        activity = locationActivity;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide hand the bitmap to the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false on failure lets Glide run its normal error handling on the target.
        return false;
    }
}
