/*
 * Glide listener for bitmap loads that inspects nothing and lets Glide finish each load its usual
 * way.
 */
package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener<Bitmap> {
  final NewProductsActivity activity;

  ImageLoadListener(NewProductsActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
	// Returning false lets Glide put the bitmap into its target itself.
	return false;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
	// Returning false lets Glide carry on with its own failure handling, such as showing an error
	// drawable if one was set.
	return false;
  }
}
