package app.screens;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public final class MenuHeightAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MenuFragment owner;

    public MenuHeightAdjuster(MenuFragment owner){
        this.owner = owner;
    }

    // shrinks the top image to 40% of the root height once it takes up too much of it
    @Override
    public final void onGlobalLayout() {
        // The 0.4333 threshold is above the 0.4 target, so after shrinking (say 400 of 1000 px)
        // the check fails and no repeated resizing follows.
        if ((((float) owner.topImage.getHeight()) / ((float) owner.rootView.getHeight())) > 0.43333334f) {
            int currentHeight = (int) (((float) owner.rootView.getHeight()) * 0.4f);
            // The width is kept; only the height changes.
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(owner.topImage.getLayoutParams().width, currentHeight);
            owner.topImage.setLayoutParams(layoutParams1);
        }
    }
}
