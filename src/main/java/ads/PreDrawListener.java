/*
 * Routes a view tree pre-draw callback to one of two static handlers by kind, casting the stored
 * target to the type that handler expects. The handler's boolean becomes the pre-draw result, and
 * false cancels the current drawing pass.
 */
package ads;

import android.view.ViewTreeObserver;

import com.appodeal.ads.utils.d0_2;
import com.yandex.div.view.AutoEllipsizeHelper;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final int kind;

    public final Object target;

    public PreDrawListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        switch (kind) {
            case 0:
                return d0_2.a_2.a((d0_2.a_2) target);
            // Any kind but 0 casts target to AutoEllipsizeHelper, so a target of another type
            // throws ClassCastException here.
            default:
                return AutoEllipsizeHelper.a((AutoEllipsizeHelper) target);
        }
    }
}
