/*
 * Top status bar that inflates its layout and looks up the back button, time, balance, bonus texts
 * and the reward button. Time and balance text auto-size uniformly to fit their bounds, the back
 * button gets the shared press animator, and setFont changes the time and bonus typefaces.
 */
package com.template.guide.view;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.drawanimestepbystep.animerisovatshagzashagom.R;
import com.template.guide.engine.view.CustomView;

public class StatusPanel extends CustomView {

    public View backButton;
    public TextView timeText;
    public TextView balanceText;
    public TextView bonusText;
    public RewardButton rewardButton;

    public StatusPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(R.layout.status_panel);

        backButton = findViewById(R.id.back_button);
        bonusText = findViewById(R.id.plus_few);
        timeText = findViewById(R.id.time);
        balanceText = findViewById(R.id.balance);
        rewardButton = findViewById(R.id.reward_video_btn);
        // Uniform auto-size scales the text to fit the view, so long time or balance values shrink
        // instead of being cut off.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(timeText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(balanceText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        backButton.setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(), R.animator.button_anim));
    }

    public void setFont(String font) {
        // The balance text keeps its layout typeface; only time and bonus change, each with its
        // own Typeface created from the asset path.
        timeText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), font));
        bonusText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), font));
    }
}
