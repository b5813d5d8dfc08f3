/*
 * Click listener that forwards the clicked view and the stored StyledPlayerControlView to the
 * static StyledPlayerControlView.a.
 */
package ui.player;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int kind;
    public final StyledPlayerControlView controlView;

    public PlayerControlClickListener(StyledPlayerControlView styledPlayerControlView, int i) {
        this.kind = i;
        this.controlView = styledPlayerControlView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // The switch has only a default branch, so every kind value behaves the same.
            default:
                StyledPlayerControlView.a(this.controlView, view);
                return;
        }
    }
}
