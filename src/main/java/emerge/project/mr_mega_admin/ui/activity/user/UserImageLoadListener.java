/*
 * Glide request listener for the user profile image. Both callbacks return false, which lets Glide
 * carry on with its default handling: on failure it shows the request's error drawable, and on
 * success it sets the bitmap into the target view.
 */
package emerge.project.mr_mega_admin.ui.activity.user;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class UserImageLoadListener implements RequestListener<Bitmap>
{
    final UserActivity activity;

    UserImageLoadListener(UserActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed ( GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource )
    {
        return false;
    }

    @Override
    public boolean onResourceReady ( Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource )
    {
        return false;
    }
}
