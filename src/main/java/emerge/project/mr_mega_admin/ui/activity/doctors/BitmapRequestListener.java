/*
 * Glide listener for bitmap loads on the doctors screen. Neither callback consumes the event, so
 * Glide itself delivers the bitmap or the failure to the target.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class BitmapRequestListener implements RequestListener<Bitmap> {
    final DoctorsActivity activity;

    BitmapRequestListener(DoctorsActivity doctorsActivity) {
        activity = doctorsActivity;
    }

    @Override
    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource source, boolean firstResource) {
        // Returning false means the target still receives the bitmap.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target<Bitmap> target, boolean firstResource) {
        // Returning false lets the target's own failure handling run.
        return false;
    }
}
