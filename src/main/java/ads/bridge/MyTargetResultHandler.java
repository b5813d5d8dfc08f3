/*
 * Routes an l.b_2 result to one of two static MyTargetView methods, chosen by kind. It passes
 * along the view and config captured at construction, together with the response and string.
 */
package ads.bridge;

import com.my.target.ads.MyTargetView;
import com.my.target.l;
import com.my.target.o_2;
import com.my.target.s8_2;
import com.my.target.y4_2;

public final class MyTargetResultHandler implements l.b_2 {

    public final int kind;

    public final MyTargetView targetView;

    public final y4_2.a_2 config;

    public MyTargetResultHandler(MyTargetView myTargetView, y4_2.a_2 config, int i) {
        this.kind = i;
        this.targetView = myTargetView;
        this.config = config;
    }

    @Override
    public final void a(o_2 response, String str) {
        switch (this.kind) {
            // Only kind 0 reaches a; every other value, not just 1, falls through to b. Both
            // branches cast the response to s8_2, so any other response type throws
            // ClassCastException.
            case 0:
                MyTargetView.a(this.targetView, this.config, (s8_2) response, str);
                return;
            default:
                MyTargetView.b(this.targetView, this.config, (s8_2) response, str);
                return;
        }
    }
}
