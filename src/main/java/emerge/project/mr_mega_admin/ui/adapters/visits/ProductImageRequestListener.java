package emerge.project.mr_mega_admin.ui.adapters.visits;

import android.graphics.Bitmap;

import b.b.a.c.b.z;
import b.b.a.g.a.h_2;

/**
 * Attached to each image load in VisitsSubProductAdapter. It holds the adapter but never uses it.
 */
class ProductImageRequestListener implements b.b.a.g.d_2<Bitmap> {
    final VisitsSubProductAdapter adapter;

    ProductImageRequestListener(VisitsSubProductAdapter adapter) {
        this.adapter = adapter;
    }


    // Returning false leaves the default handling of the image load in place
    @Override
    public boolean a(z e, Object model, h_2<Bitmap> target, boolean isFirstResource) {
        return false;
    }

    /**
     * Both callbacks return false, so neither one replaces the default result of the load.
     */
    @Override
    public boolean a(Bitmap resource, Object model, h_2<Bitmap> target, b.b.a.c.a_2 dataSource, boolean isFirstResource) {
        return false;
    }
}
