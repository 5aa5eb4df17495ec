/*
 * Glide listener for the profile picture that only returns false from both events.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ProfileImageListener implements RequestListener<Bitmap> {
  final SpecializationActivity activity;

  ProfileImageListener(SpecializationActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
    // False tells Glide the failure was not handled here, so it goes on to show the error drawable
    // set in the request options.
    return false;
  }

  @Override
  public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
    // False lets Glide put the bitmap into the image view itself.
    return false;
  }
}
