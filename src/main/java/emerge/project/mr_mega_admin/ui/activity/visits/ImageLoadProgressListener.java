/*
 * Glide request listener that hides the given progress bar when a bitmap load ends, whether the
 * load succeeds or fails.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Hides the progress bar once the image load ends, either way. */
class ImageLoadProgressListener implements RequestListener<Bitmap> {
   final VisitsActivity activity;

   final ProgressBar progressBar;

   /** package */ ImageLoadProgressListener(VisitsActivity activity, ProgressBar progressBar) {
      this.activity = activity;
      this.progressBar = progressBar;
   }

   @Override
   public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                    DataSource dataSource,
                    boolean isFirstResource) {
      progressBar.setVisibility(View.GONE);
      // Returning false lets Glide go on to place the bitmap on the target itself. Returning true
      // would mean this listener had handled it.
      return false;
   }

   @Override
   public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                    boolean isFirstResource) {
      progressBar.setVisibility(View.GONE);
      // Returning false on failure keeps Glide's usual failure handling for the target, such as
      // showing an error placeholder.
      return false;
   }
}
