/*
 * One object serves as both height-calculator callbacks for a card UI: the three-argument apply
 * returns BaseDivTabbedCardUi.a's result and the no-argument apply returns BaseDivTabbedCardUi.b's
 * result.
 */
package app.tabs.factories;

import android.view.ViewGroup;

import com.yandex.div.core.view.tabs.BaseDivTabbedCardUi;
import com.yandex.div.view.tabs.HeightCalculatorFactory;

public final class TabCardCallbacks implements HeightCalculatorFactory.MeasureTabHeightFn, HeightCalculatorFactory.GetTabCountFn {
    public final BaseDivTabbedCardUi cardUi;

    @Override
    public final int apply(ViewGroup viewGroup, int i, int i2) {
        return BaseDivTabbedCardUi.a(cardUi, viewGroup, i, i2);
    }
    @Override
    public final int apply() {
        return BaseDivTabbedCardUi.b(cardUi);
    }

    public TabCardCallbacks(BaseDivTabbedCardUi divTabbedCardUi) {
        cardUi = divTabbedCardUi;
    }
}
