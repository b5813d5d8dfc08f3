/*
 * Runnable that acts on a stored PlayerControlView: kind 0 calls PlayerControlView.a on it, and
 * every other kind hides the control view.
 */
package ui.player;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerControlTask implements Runnable {
    public final int kind;
    public final PlayerControlView controlView;

    public PlayerControlTask(PlayerControlView playerControlView, int i) {
        this.kind = i;
        this.controlView = playerControlView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayerControlView.a(this.controlView);
                return;
            // Any nonzero kind, including negatives, hides the view.
            default:
                this.controlView.hide();
                return;
        }
    }
}
