/*
 * Gesture callbacks behind the detector in RecyclerClickListener. A single tap is only confirmed,
 * and the owner reports it. A long press is reported directly to the item listener together with
 * the child under the press.
 */
package emerge.project.mr_mega_admin.utils.widget;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class RecyclerGestureListener extends GestureDetector.SimpleOnGestureListener {
        final RecyclerView recyclerView;
        final RecyclerClickListener.OnItemClickListener listener;
        final RecyclerClickListener owner;

        RecyclerGestureListener(RecyclerClickListener owner,
                                RecyclerView recyclerView,
                                RecyclerClickListener.OnItemClickListener listener) {
            super();

            this.owner = owner;
            this.recyclerView = recyclerView;
            this.listener = listener;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Returning true makes GestureDetector.onTouchEvent return true for the tap's up
            // event, which is the signal the owner checks before calling onItemClick.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // The child is looked up again from the press coordinates, because this callback comes
            // from the detector and not from an intercepted event. A press over empty space
            // reports nothing.
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null && listener != null) {
                listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
            }
        }
    }
