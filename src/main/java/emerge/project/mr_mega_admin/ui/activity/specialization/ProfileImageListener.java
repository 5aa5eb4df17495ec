package emerge.project.mr_mega_admin.ui.activity.specialization;

import android.graphics.Bitmap;

/**
 * Both callbacks return false and do nothing else.
 */
class ProfileImageListener implements b.b.a.g.d_2<Bitmap> {
  final SpecializationActivity activity;

  ProfileImageListener(SpecializationActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean a(b.b.a.c.b.z exception, Object model, b.b.a.g.a.h_2<Bitmap> target, boolean isFirstResource) {
    return false;
  }

  @Override
  public boolean a(Bitmap resource, Object model, b.b.a.g.a.h_2<Bitmap> target, b.b.a.c.a_2 dataSource, boolean isFirstResource) {
    return false;
  }
}
