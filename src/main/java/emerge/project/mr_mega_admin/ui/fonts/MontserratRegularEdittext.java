/*
 * EditText rendering its input and hint in regular Montserrat. Each constructor calls the EditText
 * constructor first and then applyTypeface, so the font is in place for views inflated from XML
 * and for those built in code.
 */
package emerge.project.mr_mega_admin.ui.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class MontserratRegularEdittext extends EditText {

    public MontserratRegularEdittext(Context context) {
        super(context);
        applyTypeface();
    }

    public MontserratRegularEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public MontserratRegularEdittext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface();
    }

    /**
     * Replaces any typeface the theme or XML gave the field. The asset is reloaded for each
     * instance.
     */
    private void applyTypeface() {
        this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Regular.otf"));
    }
}
