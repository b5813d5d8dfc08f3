/*
 * Runnable that passes a stored Context to one of three static methods chosen by kind:
 * MyTargetManager.a for 0, d8_2.a for 1, and a0_2.e otherwise.
 */
package ads.startup;

import android.content.Context;

import com.my.target.common.MyTargetManager;
import com.my.target.d8_2;
import com.my.tracker.obfuscated.a0_2;

public final class ContextInitTask implements Runnable {
    public final int kind;
    public final Context context;

    public ContextInitTask(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MyTargetManager.a(this.context);
                return;
            case 1:
                d8_2.a(this.context);
                return;
            // Every value other than 0 and 1, including negatives, lands here.
            default:
                a0_2.e(this.context);
                return;
        }
    }
}
