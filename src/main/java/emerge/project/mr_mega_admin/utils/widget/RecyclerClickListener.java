/*
 * Turns touches on a RecyclerView into item tap and long-press callbacks. Intercepted events go to
 * a GestureDetector whose RecyclerGestureListener confirms single taps and reports long presses
 * itself. Taps are then reported from here against the child under the touch point.
 */
package emerge.project.mr_mega_admin.utils.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerClickListener implements RecyclerView.OnItemTouchListener {
    private OnItemClickListener listener;
    private GestureDetector gestureDetector;

    public RecyclerClickListener(Context context, RecyclerView recyclerView,
                                 OnItemClickListener listener) {
        this.listener = listener;

        // The gesture listener gets the same item listener, so it can report long presses without
        // going back through this class.
        gestureDetector = new GestureDetector(context,
                new RecyclerGestureListener(this, recyclerView, listener));
    }

    /**
     * Receives taps and long presses on RecyclerView items.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Because of short-circuiting, the detector sees only events that land on a child while a
        // listener is set. It returns true on the up event of a confirmed single tap.
        if (child != null && listener != null && gestureDetector.onTouchEvent(motionEvent)) {
            // The position is RecyclerView.NO_POSITION for a child whose adapter position is not
            // currently known.
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
            // Returning false in every case leaves the gesture with the RecyclerView, so scrolling
            // and the children's own touch handling keep working.
            return false;
        }
        return false;
    }

    /**
     * Called only for gestures this listener intercepts, and it intercepts none.
     */
    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
