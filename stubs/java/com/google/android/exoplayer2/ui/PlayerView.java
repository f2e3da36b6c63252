// Stand-in for ExoPlayer 2.11's PlayerView (not served here): a plain FrameLayout whose click toggles a controller that starts shown.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import d.d.a.a.k1.g.d_2;
import d.d.a.a.q0;

public class PlayerView extends FrameLayout {
    public int resizeMode;
    public boolean controllerShown = true;
    public d_2 controllerVisibilityListener;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /**
     * The player is ignored here; ExoPlayer's PlayerView attaches it to its video surface and
     * controller.
     */
    public void setPlayer(q0 player) {
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public void setControllerVisibilityListener(d_2 listener) {
        controllerVisibilityListener = listener;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        controllerShown = !controllerShown;
        if (controllerVisibilityListener != null) {
            controllerVisibilityListener.d(controllerShown ? View.VISIBLE : View.GONE);
        }
        return true;
    }
}
