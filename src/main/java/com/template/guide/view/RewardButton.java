/*
 * Reward button that inflates its layout, keeps the balance text and posts a RewardAction to run
 * after the view is queued for layout. It dispatches clicks through a ClickDispatcher, starts
 * invisible when the shared reward state is not ready, and registers a second RewardAction as a
 * listener on that state. Any running animation is stopped when the view leaves the window.
 */
package com.template.guide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callbacks.ClickDispatcher;

import com.daimajia.androidanimations.library.YoYo;
import com.drawanimestepbystep.animerisovatshagzashagom.R;
import com.template.guide.engine.view.CustomView;

import app.locator.ServiceLocator;

import reward.RewardAction;

public class RewardButton extends CustomView {

    public final static int defaultValue = 0;
    public TextView balance;
    public YoYo.YoYoString animation;

    public RewardButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(R.layout.reward_button);
        ImageView image = findViewById(R.id.imagee);
        balance = findViewById(R.id.reward_count);
        setClipChildren(false);
        // Posting defers this action until the view is attached and its message queue runs, rather
        // than running it inside the constructor.
        post(new RewardAction(this, 0));
        setOnClickListener(new ClickDispatcher(this, 9));
        // Visibility is only lowered here; making the button visible again is left to the
        // registered listener.
        if (!ServiceLocator.guideRewardState.isReady()) {
            setVisibility(View.INVISIBLE);
        }
        ServiceLocator.guideRewardState.addListener(new RewardAction(this, 1));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animation handle may be null when no animation was started.
        if (animation != null) {
            animation.stop();
        }
    }
}
