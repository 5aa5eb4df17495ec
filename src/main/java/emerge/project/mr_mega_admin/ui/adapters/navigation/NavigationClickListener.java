/*
 * Click handler attached to each navigation row; it keeps a reference to the adapter that created
 * it.
 */
package emerge.project.mr_mega_admin.ui.adapters.navigation;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
    final NavigationAdapter adapter;

    NavigationClickListener(NavigationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {

    }
}
