/*
 * Animation listener that, once an animation ends, swaps the root container's fragment for the
 * stored one and records the change on the back stack.
 */
package app.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.fragment.app.Fragment;

import com.drawanimestepbystep.animerisovatshagzashagom.R;

public final class AddFragmentOnEnd extends AnimatorListenerAdapter {
    public final MenuButtonFragment owner;
    public final Fragment nextFragment;

    public AddFragmentOnEnd(MenuButtonFragment menuButtonFragment, Fragment tappedFragment) {
        this.owner = menuButtonFragment;
        this.nextFragment = tappedFragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.owner.getActivity() != null) {
            // Nothing happens when the owner is detached; commitAllowingStateLoss lets the swap go
            // through even after the activity has saved its state, where a plain commit would
            // throw.
            this.owner.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.root_container, this.nextFragment).addToBackStack(null).commitAllowingStateLoss();
        }
    }
}
