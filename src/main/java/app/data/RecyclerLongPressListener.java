/*
 * Reports both taps and long presses on RecyclerView rows. Each intercepted event is fed to a
 * GestureDetector. A completed single tap calls onItemClick from onInterceptTouchEvent, while a
 * long press calls onItemLongClick from the detector's own callback. Both pass the row's adapter
 * position, or NO_POSITION when no holder is found.
 */
package app.data;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLongPressListener implements RecyclerView.OnItemTouchListener {

    public GestureDetector gestureDetector;
    public OnItemActionListener listener;

    public RecyclerLongPressListener(
            Context context,
            final RecyclerView recyclerView,
            OnItemActionListener listener
    ) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent report true on the up event of
                // a single tap, and that is the value onInterceptTouchEvent tests.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The long press fires from the detector and not from onInterceptTouchEvent, so
                // the child under the finger is looked up again here. The listener used here is
                // the captured constructor argument, so reassigning the field later does not
                // change long-press delivery.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && listener != null) {
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                    listener.onItemLongClick(child, holder != null ? holder.getAdapterPosition() : RecyclerView.NO_POSITION);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(childView);
            listener.onItemClick(childView, holder != null ? holder.getAdapterPosition() : RecyclerView.NO_POSITION);
        }
        // Never claiming the gesture lets the RecyclerView keep scrolling and flinging normally.
        // It also means onTouchEvent below is never called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
    }

    public interface OnItemActionListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
