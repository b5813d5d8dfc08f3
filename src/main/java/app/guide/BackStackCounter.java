package app.guide;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentManager;

import com.template.guide.GuideActivity;

import app.locator.ServiceLocator;
import model.config.GameConfig;

/**
 * When the back stack grows, updates the persisted "try_show_inter_count" counter.
 */
public final class BackStackCounter implements FragmentManager.OnBackStackChangedListener {

    public final GuideActivity activity;
    public final SharedPreferences preferences;
    public final GameConfig config;
    public int lastBackStackCount;

    public BackStackCounter(GuideActivity activity, SharedPreferences sharedPreferences, GameConfig gameConfig) {
        this.activity = activity;
        this.preferences = sharedPreferences;
        this.config = gameConfig;
        // Starting at 0 means the first push ever seen counts as growth.
        this.lastBackStackCount = 0;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        int backStackEntryCount = activity.getSupportFragmentManager().getBackStackEntryCount();
        // Only growth counts. Pops and unchanged counts just refresh the baseline below.
        if (backStackEntryCount > lastBackStackCount) {
            int i = preferences.getInt("try_show_inter_count", 0) + 1;
            // An interstitial_frequency of 0 throws ArithmeticException. With stored 3 and
            // frequency 4, this stores 3 if consent is inactive, so the next push tries again,
            // else 4.
            if (i % config.interstitial_frequency == 0 && !ServiceLocator.guideRewardState.isActive()) {
                i--;
            }
            this.preferences.edit().putInt("try_show_inter_count", i).apply();
        }
        // Refreshed on every change so the next call compares against the current depth.
        lastBackStackCount = backStackEntryCount;
    }
}
