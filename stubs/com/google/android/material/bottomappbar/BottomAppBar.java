// Stand-in for Material's BottomAppBar: the insets it pads for and the animations a layout change cancels.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.widget.FrameLayout;

public class BottomAppBar extends FrameLayout {
    // Pad for the bottom, left and right system insets.
    public boolean C0;
    public boolean D0;
    public boolean E0;
    // Bottom, right and left insets last applied.
    public int J0;
    public int K0;
    public int L0;
    // Menu and FAB animations.
    public Animator t0;
    public Animator s0;

    public BottomAppBar(Context context) {
        super(context);
    }

    // Recomputes the cradle cutout and the FAB position.
    public void G() {
        invalidate();
    }

    // Repositions the action menu.
    public void F() {
        requestLayout();
    }
}
