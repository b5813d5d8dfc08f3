/*
 * Runnable that casts its stored View according to kind: kind 0 treats it as a DefaultTimeBar and
 * any other kind as a StyledPlayerControlView. The cast view is then passed to that class's static
 * method.
 */
package ui.player;

import android.view.View;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class ViewActionTask implements Runnable {
    public final int kind;
    public final View view;

    public ViewActionTask(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The caller must pair the kind with a matching view type, or run throws
                // ClassCastException.
                DefaultTimeBar.a((DefaultTimeBar) this.view);
                return;
            default:
                StyledPlayerControlView.b((StyledPlayerControlView) this.view);
                return;
        }
    }
}
