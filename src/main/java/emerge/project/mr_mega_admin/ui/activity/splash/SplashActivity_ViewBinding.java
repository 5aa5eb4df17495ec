/*
 * ButterKnife binding for SplashActivity: the constructor finds the version TextView inside the
 * given source view and stores it on the activity, and unbind clears that field again.
 */
package emerge.project.mr_mega_admin.ui.activity.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import emerge.project.mr_mega_admin.R;

public class SplashActivity_ViewBinding implements Unbinder
{
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source)
    {
        this.target = target;
        target.textViewVersion = Utils.findRequiredViewAsType(source, R.id.textView_version, "field 'textViewVersion'", TextView.class);
    }

    @Override
    public void unbind()
    {
        SplashActivity target = this.target;
        // The target is nulled on the first unbind, so a second call throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.textViewVersion = null;
    }

}
