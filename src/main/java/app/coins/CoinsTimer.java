/*
 * Grants a fixed number of coins to a ButtonStore each time a configured period passes. The due
 * time is kept in default shared preferences under ADD_COINS_TIME, so it survives restarts. The
 * constructor reads the period and amount from AppSettings' config and runs one grant check at
 * once. A one-second Handler runnable reports the remaining time to the listener, which it casts
 * to TimerTextUpdater, and repeats the grant check.
 */
package app.coins;

import android.content.Context;
import android.os.Handler;
import android.preference.PreferenceManager;

import app.buttons.ButtonStore;
import settings.AppSettings;
import app.guide.TimerTextUpdater;
import model.config.GameConfig;

public final class CoinsTimer {

    public Context context;
    public ButtonStore callback;
    public long periodMillis;
    public int coinsPerPeriod;

    public Handler handler;
    public Runnable tickRunnable;
    /**
     * Due time of the next grant in epoch milliseconds. It is reloaded from preferences on every
     * grant check, and the tick reads it to compute the countdown.
     */
    public long nextTime;
    public TickListener listener;

    public interface TickListener {
    }

    public CoinsTimer(Context context, ButtonStore callback) {
        GameConfig config = AppSettings.INSTANCE.config;
        this.context = context;
        this.callback = callback;

        tickRunnable = new Runnable() {
            // Counts runs of this runnable. The next run is posted before the grant check, so the
            // one-second loop keeps going even if that check throws.
            public long tickCount = 0;

            @Override
            public void run() {
                tickCount++;
                long timeRemain = nextTime - System.currentTimeMillis();
                if (listener != null) {
                    // Clamped to zero so the listener never sees a negative countdown once the due
                    // time has passed.
                    if (timeRemain < 0) {
                        timeRemain = 0;
                    }
                    ((TimerTextUpdater) listener).onTick(timeRemain);
                }

                // tick again in one second
                handler.postDelayed(this, 1000);

                // re-check the coin grant every 5 ticks or once the time is up
                if ((tickCount % 5) == 0 || timeRemain <= 0) {
                    grantPeriodicCoins();
                }
            }
        };

        handler = new Handler();
        // add_coins_period is in hours, so a value of 1.5 gives 1000*60*60*1.5 = 5,400,000 ms. Any
        // fraction of a millisecond is dropped by the long cast.
        periodMillis = (long) (1000 * 60 * 60f * config.add_coins_period); // give x coins after config.add_coins_period hours
        coinsPerPeriod = config.add_coins_period_count;
        grantPeriodicCoins();
    }

    public void grantPeriodicCoins() {
        // grant free coins once the period has passed
        nextTime = PreferenceManager.getDefaultSharedPreferences(context).getLong("ADD_COINS_TIME", -1);
        // -1 means no time is stored yet. On first run the first grant is scheduled one period
        // from now rather than granted at once.
        if (nextTime == -1) {
            nextTime = System.currentTimeMillis() + periodMillis;
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putLong("ADD_COINS_TIME", nextTime)
                    .apply();
        }
        // One period's coins are granted per check even if several periods have elapsed. The
        // stored time restarts from now, so with a one-hour period a check three hours late grants
        // once and stores a due time one hour ahead.
        if (nextTime < System.currentTimeMillis()) {
            callback.addCoins(coinsPerPeriod);
            nextTime += periodMillis;
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putLong("ADD_COINS_TIME", System.currentTimeMillis() + periodMillis)
                    .apply();
        }
    }
}
