package reward;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.template.guide.view.RewardButton;

import app.locator.ServiceLocator;

/**
 * The guide's reward button: kind 0 starts its pulse, kind 1 shows it while the rewarded video is
 * ready and hides it otherwise.
 */
public final class RewardAction implements Runnable {
    public final RewardButton button;
    public final int kind;

    public RewardAction(RewardButton button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            button.animation = YoYo.with(Techniques.Pulse).duration(1000).repeat(YoYo.INFINITE).playOn(button);
        } else {
            button.setVisibility(ServiceLocator.guideRewardState.isReady() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
