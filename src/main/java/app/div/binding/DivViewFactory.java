/*
 * Builds pooled views on demand by forwarding createView() to a stored creator. The type code,
 * fixed at construction, picks which static builder runs. Codes 0 to 15 each select a distinct
 * DivViewCreator method, and any other code uses DivTabsBinder instead. No view is cached here, so
 * each call returns whatever the chosen builder makes.
 */
package app.div.binding;

import android.view.View;

import com.yandex.div.core.view2.DivViewCreator;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.view.pooling.ViewFactory;

public final class DivViewFactory implements ViewFactory {
    /**
     * Must be a DivViewCreator when type is 0 to 15, and a DivTabsBinder for any other type, or
     * createView() throws ClassCastException.
     */
    public final Object creator;
    public final int type;

    public DivViewFactory(Object creator, int type) {
        this.type = type;
        this.creator = creator;
    }

    @Override  // com.yandex.div.view.pooling.ViewFactory
    public final View createView() {
        // Cases are matched by value, not by order. For example, type 6 calls o and type 12 calls
        // b.
        switch(this.type) {
            case 6: {
                return DivViewCreator.o(((DivViewCreator)this.creator));
            }
            case 10: {
                return DivViewCreator.j(((DivViewCreator)this.creator));
            }
            case 3: {
                return DivViewCreator.k(((DivViewCreator)this.creator));
            }
            case 12: {
                return DivViewCreator.b(((DivViewCreator)this.creator));
            }
            case 5: {
                return DivViewCreator.d(((DivViewCreator)this.creator));
            }
            case 8: {
                return DivViewCreator.a(((DivViewCreator)this.creator));
            }
            case 4: {
                return DivViewCreator.e(((DivViewCreator)this.creator));
            }
            case 0: {
                return DivViewCreator.m(((DivViewCreator)this.creator));
            }
            case 7: {
                return DivViewCreator.p(((DivViewCreator)this.creator));
            }
            case 11: {
                return DivViewCreator.f(((DivViewCreator)this.creator));
            }
            case 14: {
                return DivViewCreator.h(((DivViewCreator)this.creator));
            }
            case 15: {
                return DivViewCreator.n(((DivViewCreator)this.creator));
            }
            case 9: {
                return DivViewCreator.i(((DivViewCreator)this.creator));
            }
            case 1: {
                return DivViewCreator.c(((DivViewCreator)this.creator));
            }
            case 2: {
                return DivViewCreator.l(((DivViewCreator)this.creator));
            }
            case 13: {
                return DivViewCreator.g(((DivViewCreator)this.creator));
            }
            // Reached by any code outside 0 to 15, such as 16 or -1.
            default: {
                return DivTabsBinder.a(((DivTabsBinder)this.creator));
            }
        }
    }
}
