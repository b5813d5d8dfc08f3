/*
 * Runs a deferred action chosen by type. Only type 0 acts: it treats target as the GuideActivity,
 * payload as the ButtonStore and extra as the GameConfig, adds the config's reward_coins_add to
 * the store, then shows a success toast with the amount. Wrong argument types fail with
 * ClassCastException when run executes.
 */
package app.guide;

import com.template.guide.GuideActivity;

import es.dmoral.toasty.Toasty;

import app.guide.ManagerGroup;
import app.buttons.ButtonStore;
import model.config.GameConfig;

import java.util.Objects;

/**
 * Runnable that performs one of several deferred actions, selected by {@code type}.
 */
public final class GuideTaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * The int is stored as type. Any value other than 0 does nothing.
     */
    public GuideTaskRunnable(Object target, Object payload, Object extra, int i) {
        this.type = i;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                GuideActivity guideActivity = (GuideActivity) this.target;
                ButtonStore bitmap = (ButtonStore) this.payload;
                GameConfig buttonStoreAdapter = (GameConfig) this.extra;
                ManagerGroup managerGroup = GuideActivity.engine;
                // A null activity throws here, before any coins are added.
                Objects.requireNonNull(guideActivity);
                bitmap.addCoins(buttonStoreAdapter.reward_coins_add);
                // With reward_coins_add of 50 the message reads "You got 50"; a duration of 1 is
                // Toast.LENGTH_LONG.
                Toasty.success(guideActivity, "You got " + buttonStoreAdapter.reward_coins_add, 1).show();
                return;
        }
    }
}
