/*
 * Offers two hooks that take a nullable extension handler; both ignore every argument and do
 * nothing.
 */
package app.div

import android.view.View
import com.yandex.div.core.extension.DivExtensionHandler
import com.yandex.div.core.view2.Div2View
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivBase

object DivBindingHelper {

    /**
     * JvmStatic lets Java callers reach both hooks as static methods, without going through
     * INSTANCE.
     */
    @JvmStatic
    fun beforeBindView(extensionHandler: DivExtensionHandler?, divView: Div2View, view: View, div: DivBase) {
        // No-op by default.
    }

    @JvmStatic
    fun preprocess(extensionHandler: DivExtensionHandler?, div: DivBase, expressionResolver: ExpressionResolver) {
        // No-op by default.
    }
}
