/*
 * Reports single taps on RecyclerView rows. Every intercepted event is fed to a GestureDetector
 * whose single-tap-up callback returns true. That makes onTouchEvent return true only on the up
 * event of a tap, and at that moment the listener receives the row under the finger and its
 * adapter position.
 */
package app.data;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTapListener implements RecyclerView.OnItemTouchListener {

    public GestureDetector gestureDetector;
    public OnItemClickListener listener;

    public RecyclerTapListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        // A move or long hold makes the detector return false, so scrolling never counts as a
        // click.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(childView);
            listener.onItemClick(childView, holder != null ? holder.getAdapterPosition() : RecyclerView.NO_POSITION);
        }
        // Returning false leaves the touch stream with the RecyclerView, so its scrolling still
        // works.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
