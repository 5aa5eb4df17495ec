/*
 * Behavior for a BottomNavigationView inside a CoordinatorLayout. It reacts to vertical nested
 * scrolling from a sibling. onStartNestedScroll accepts only purely vertical scrolls, and
 * onNestedPreScroll then chooses show or hide from the sign of dy. Both only animate translationY,
 * so the view's laid-out position and size stay the same.
 */
package emerge.project.mr_mega_admin.utils.widget;

import android.content.Context;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Slides the bottom navigation out while scrolling down and back in while scrolling up. */
public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {
    public BottomNavigationBehavior() {
        super();
    }

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void hide(BottomNavigationView bottomNavigationView) {
        // Translating by the view's own height moves it fully below its resting position. For
        // example, a bar 56 pixels high moves down 56 pixels.
        bottomNavigationView.animate().translationY(bottomNavigationView.getHeight());
    }

    private void show(BottomNavigationView bottomNavigationView) {
        // Zero returns the view to its laid-out position. It works from any partial offset,
        // because animate() continues from the current translation.
        bottomNavigationView.animate().translationY(0);
    }

    @Override
    public void onNestedPreScroll(
            CoordinatorLayout coordinatorLayout, BottomNavigationView child,
            View target, int dx, int dy, int[] consumed
    ) {
        // Negative dy means the finger drags content back toward its start, which reveals the bar.
        // A dy of zero changes nothing. Nothing is written to consumed, so the scrolling view
        // still receives the full distance.
        if (dy < 0) {
            show(child);
        } else if (dy > 0) {
            hide(child);
        }
    }

    @Override
    public boolean onStartNestedScroll(
            CoordinatorLayout coordinatorLayout, BottomNavigationView child,
            View directTargetChild, View target, int nestedScrollAxes
    ) {
        // This is an exact equality test. A mask that has the horizontal axis set as well returns
        // false, and no pre-scroll callbacks arrive for that gesture.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, BottomNavigationView child, View dependency) {
        // Marks every FrameLayout sibling as a dependency, which makes the coordinator lay out
        // this view after it.
        return dependency instanceof FrameLayout;
    }
}
