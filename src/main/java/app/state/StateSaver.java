/*
 * Lets a SavedStateRegistry pull a Bundle from one owner: kind 0 treats owner as a
 * FragmentActivity and every other kind as a FragmentManager, and saveState forwards to the
 * matching static helper, so a mismatched owner fails with ClassCastException.
 */
package app.state;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

/**
 * Saved-state provider for either a {@link FragmentActivity} (kind 0) or a {@link FragmentManager}.
 */
public final class StateSaver implements SavedStateRegistry.SavedStateProvider {

    public final int kind;
    public final Object owner;

    public StateSaver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Bundle saveState() {
        switch (kind) {
            case 0:
                return FragmentActivity.b((FragmentActivity) owner);
            default:
                return FragmentManager.a((FragmentManager) owner);
        }
    }
}
