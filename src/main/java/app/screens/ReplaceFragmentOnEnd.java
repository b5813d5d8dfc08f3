/*
 * Animation listener that, when an animation ends, shows the chosen second-level menu fragment in
 * the root container and keeps the current one on the back stack.
 */
package app.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.drawanimestepbystep.animerisovatshagzashagom.R;

public final class ReplaceFragmentOnEnd extends AnimatorListenerAdapter {
    public final MenuFragment owner;
    public final MenuButtonFragment nextFragment;

    public ReplaceFragmentOnEnd(MenuFragment menuFragment, MenuButtonFragment secondMenuFragment) {
        this.owner = menuFragment;
        this.nextFragment = secondMenuFragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.owner.getActivity() != null) {
            // addToBackStack can come before replace because both only record onto the transaction
            // until commit. commitAllowingStateLoss avoids a throw after the state has been saved.
            this.owner.getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.root_container, this.nextFragment).commitAllowingStateLoss();
        }
    }
}
