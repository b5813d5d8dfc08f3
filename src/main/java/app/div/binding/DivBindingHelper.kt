/*
 * Offers static helpers, callable from Java, for binding a view through a DivViewBinder.
 */
package app.div.binding

import android.view.View

import com.yandex.div.core.state.DivStatePath
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.DivViewBinder

class DivBindingHelper<TData, TView : View> {
    companion object {
        @JvmStatic
        fun bindViewBasic(divViewBinder: DivViewBinder, view: View, data: Any?, divView: Div2View) {}

        @JvmStatic
        fun bindViewAtPath(divViewBinder: DivViewBinder, view: View, data: Any?, divView: Div2View, path: DivStatePath) {
            // Binds with the view, data and Div2View only.
            divViewBinder.bindView(view, data, divView)
        }
    }
}
