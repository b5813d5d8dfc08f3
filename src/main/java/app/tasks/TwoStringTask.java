/*
 * Runnable that carries two strings and, when run, passes them in order to UserDataStore.a for
 * kind 0, or to ViewOnClickListener.Companion.a for any other kind.
 */
package app.tasks;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

public final class TwoStringTask implements Runnable {
    public final int kind;
    public final String first;
    public final String second;

    /**
     * The strings are stored as given with no checks, so a null reaches the target call unchanged.
     */
    public TwoStringTask(String str, String str2, int i) {
        this.kind = i;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                UserDataStore.a(this.first, this.second);
                return;
            default:
                ViewOnClickListener.Companion.a(this.first, this.second);
                return;
        }
    }
}
