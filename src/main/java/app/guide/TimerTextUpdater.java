package app.guide;

import com.template.guide.GuideActivity;

import app.coins.CoinsTimer;
import app.buttons.ButtonStore;

import java.util.Locale;

/**
 * Writes a remaining time as HH:MM:SS into the activity's timer text; serves as the
 * tick callback of both {@link ButtonStore} and {@link CoinsTimer}.
 */
public final class TimerTextUpdater implements ButtonStore.TimerListener, CoinsTimer.TickListener {

    public final GuideActivity activity;

    public TimerTextUpdater(GuideActivity activity) {
        this.activity = activity;
    }

    /**
     * Hours are not wrapped at 24: 90,061,000 ms gives 25:01:01. Locale.ENGLISH keeps the digits
     * ASCII.
     */
    @Override
    public final void onTick(long j) {
        // j is in ms; decompose into HH:MM:SS
        activity.statusPanel.timeText.setText(String.format(Locale.ENGLISH, "%02d:%02d:%02d",
                j / 3600000, (j / 60000) % 60, (j / 1000) % 60));
    }
}
