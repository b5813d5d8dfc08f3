/*
 * Keeps the coin balance in the default shared preferences. Reads fall back to
 * config.start_balance until the first write. Both spend and addCoins do a read-modify-write
 * through setBalance, which stores the value and refreshes the guide's balance text, then play a
 * sound.
 */
package app.buttons;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.template.guide.GuideActivity;

import app.coins.SoundPlayer;

import model.config.GameConfig;
import settings.AppSettings;

/**
 * The guide's coin balance, kept in the default preferences under BALANCE (start_balance at
 * first) and shown on the guide's status panel.
 */
public final class ButtonStore {
    /**
     * Static, so a single listener is shared by every instance.
     */
    public static TimerListener timerListener;

    public final Context context;
    /**
     * Read once in the constructor, so a later reassignment of AppSettings.INSTANCE.config is not
     * seen by this instance.
     */
    public final GameConfig config;

    public ButtonStore(Context context) {
        this.context = context;
        this.config = AppSettings.INSTANCE.config;
    }

    public int getBalance() {
        return prefs().getInt("BALANCE", config.start_balance);
    }

    /**
     * Balance 50 affords 50 but not 51.
     */
    public boolean canAfford(int amount) {
        return getBalance() >= amount;
    }

    public void spend(int amount) {
        setBalance(getBalance() - amount);
        SoundPlayer.playSound(SoundPlayer.spendMoneySoundId);
    }

    public void addCoins(int amount) {
        setBalance(getBalance() + amount);
        SoundPlayer.playSound(SoundPlayer.singleCoinSoundId);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk later, so the next
     * getBalance already sees the new value.
     */
    private void setBalance(int balance) {
        prefs().edit().putInt("BALANCE", balance).apply();
        // A GuideActivity whose panel is not built yet only stores the value.
        if (context instanceof GuideActivity && ((GuideActivity) context).statusPanel != null) {
            ((GuideActivity) context).statusPanel.balanceText.setText(String.valueOf(balance));
        }
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Told the time left until the next free coins. */
    public interface TimerListener {
        void onTick(long millisLeft);
    }
}
