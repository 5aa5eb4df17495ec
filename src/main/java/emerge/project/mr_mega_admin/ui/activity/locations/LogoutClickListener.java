/*
 * Handles clicks on the logout control. DebouncingOnClickListener drops rapid repeat clicks, and
 * each click that gets through is passed with its view to the activity's onClickLogout.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

class LogoutClickListener extends DebouncingOnClickListener {
   final LocationActivity_ViewBinding binding;
   final LocationActivity activity;

   LogoutClickListener(LocationActivity_ViewBinding binding, LocationActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onClickLogout(view);
   }
}
