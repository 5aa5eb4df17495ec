/*
 * Glide request listener that leaves bitmap loads untouched. Both callbacks return false, so Glide
 * still delivers the loaded bitmap to the target, or applies its normal failure handling there.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class NoOpImageLoadListener implements RequestListener<Bitmap> {
   final VisitsActivity activity;

   /** package */ NoOpImageLoadListener(VisitsActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                    DataSource dataSource,
                    boolean isFirstResource) {
      return false;
   }

   @Override
   public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                    boolean isFirstResource) {
      return false;
   }
}
