/*
 * TextView that uses the light Montserrat face. After each superclass constructor it loads the
 * font from assets through applyTypeface, so instances created in code or from XML inflation look
 * the same.
 */
package emerge.project.mr_mega_admin.ui.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MontserratLight extends TextView {

    public MontserratLight(Context context) {
        super(context);
        applyTypeface();
    }

    public MontserratLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public MontserratLight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface();
    }

    /**
     * The path is relative to the assets root. The file is read again each time a view is
     * constructed.
     */
    private void applyTypeface() {
        this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Light.otf"));
    }
}
