package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.graphics.Bitmap;

/**
 * Bitmap request listener. Both callbacks ignore their arguments and only return false.
 */
class BitmapRequestListener implements b.b.a.g.d_2<Bitmap> {
    final DoctorsActivity activity;

    BitmapRequestListener(DoctorsActivity doctorsActivity) {
        activity = doctorsActivity;
    }

    @Override
    public boolean a(Bitmap bitmap, Object model, b.b.a.g.a.h_2<Bitmap> target, b.b.a.c.a_2 source, boolean firstResource) {
        return false;
    }

    @Override
    public boolean a(b.b.a.c.b.z error, Object model, b.b.a.g.a.h_2<Bitmap> target, boolean firstResource) {
        return false;
    }
}
