/*
 * Checks a list by passing it to one of several static div2 list checks, chosen by an integer
 * index fixed at construction. Each public constant is a shared instance with no other state. Its
 * name pairs with the delegate that its index reaches. Callers pass a constant wherever a
 * ListValidator is needed, and isValid returns whatever that delegate returns. One constant can be
 * reused across parses because nothing in the instance changes after construction.
 */
package div.validators;

import com.yandex.div.json.ListValidator;
import com.yandex.div2.DivSeparatorTemplate;
import com.yandex.div2.DivSlider;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivState;
import com.yandex.div2.DivStateTemplate;

import java.util.List;

/**
 * Validates a list by delegating to the div2 validator selected by the index.
 */
public final class DivListValidator implements ListValidator {
    /**
     * Selects the branch in isValid: 0 to 28 each have their own case, and every other value, 29
     * included, takes the default branch.
     */
    private final int index;

    /**
     * No range check is made, so an index outside the constants' range is accepted and routed to
     * the default delegate; a new index needs its own matching case.
     */
    public DivListValidator(final int index) {
        this.index = index;
    }

    /**
     * The constants are created at class initialization with indexes 0 to 29 in declaration order;
     * SLIDER_TEMPLATE_K, for example, holds 10, so isValid runs case 10 and calls
     * DivSliderTemplate.k.
     */
    public static final DivListValidator SEPARATOR_TEMPLATE_Q = new DivListValidator(0);
    public static final DivListValidator SLIDER_G = new DivListValidator(1);
    public static final DivListValidator SLIDER_L = new DivListValidator(2);
    public static final DivListValidator SLIDER_I = new DivListValidator(3);
    public static final DivListValidator SLIDER_E = new DivListValidator(4);
    public static final DivListValidator SLIDER_J = new DivListValidator(5);
    public static final DivListValidator SLIDER_F = new DivListValidator(6);
    public static final DivListValidator SLIDER_TEMPLATE_R = new DivListValidator(7);
    public static final DivListValidator SLIDER_TEMPLATE_N = new DivListValidator(8);
    public static final DivListValidator SLIDER_TEMPLATE_J = new DivListValidator(9);
    public static final DivListValidator SLIDER_TEMPLATE_K = new DivListValidator(10);
    public static final DivListValidator SLIDER_TEMPLATE_E = new DivListValidator(11);
    public static final DivListValidator SLIDER_TEMPLATE_X = new DivListValidator(12);
    public static final DivListValidator SLIDER_TEMPLATE_M = new DivListValidator(13);
    public static final DivListValidator SLIDER_TEMPLATE_A = new DivListValidator(14);
    public static final DivListValidator SLIDER_TEMPLATE_I = new DivListValidator(15);
    public static final DivListValidator SLIDER_TEMPLATE_T = new DivListValidator(16);
    public static final DivListValidator SLIDER_TEMPLATE_B = new DivListValidator(17);
    public static final DivListValidator SLIDER_TEMPLATE_G = new DivListValidator(18);
    public static final DivListValidator STATE_C = new DivListValidator(19);
    public static final DivListValidator STATE_P = new DivListValidator(20);
    public static final DivListValidator STATE_I = new DivListValidator(21);
    public static final DivListValidator STATE_S = new DivListValidator(22);
    public static final DivListValidator STATE_M = new DivListValidator(23);
    public static final DivListValidator STATE_Q = new DivListValidator(24);
    public static final DivListValidator STATE_B = new DivListValidator(25);
    public static final DivListValidator STATE_STATE_A = new DivListValidator(26);
    public static final DivListValidator STATE_TEMPLATE_P = new DivListValidator(27);
    public static final DivListValidator STATE_TEMPLATE_I = new DivListValidator(28);
    public static final DivListValidator STATE_TEMPLATE_V = new DivListValidator(29);

    /**
     * The raw list goes through unchanged and no check of its own is added, so how an empty or
     * null list is judged is left entirely to the chosen delegate.
     */
    @Override
    public boolean isValid(List value) {
        // Labels are out of numeric order and case 14 sits after default, which Java allows
        // because the label, not its position, decides the match; STATE_TEMPLATE_V (29) and an
        // unlisted index such as 40 both end in DivStateTemplate.v.
        switch (index) {
            case 19: return DivState.c(value);
            case 2: return DivSlider.l(value);
            case 0: return DivSeparatorTemplate.q(value);
            case 25: return DivState.b(value);
            case 21: return DivState.i(value);
            case 4: return DivSlider.e(value);
            case 6: return DivSlider.f(value);
            case 17: return DivSliderTemplate.b(value);
            case 18: return DivSliderTemplate.g(value);
            case 15: return DivSliderTemplate.i(value);
            case 9: return DivSliderTemplate.j(value);
            case 10: return DivSliderTemplate.k(value);
            case 23: return DivState.m(value);
            case 1: return DivSlider.g(value);
            case 12: return DivSliderTemplate.x(value);
            case 7: return DivSliderTemplate.r(value);
            case 22: return DivState.s(value);
            case 13: return DivSliderTemplate.m(value);
            case 3: return DivSlider.i(value);
            case 24: return DivState.q(value);
            case 5: return DivSlider.j(value);
            case 20: return DivState.p(value);
            case 8: return DivSliderTemplate.n(value);
            case 16: return DivSliderTemplate.t(value);
            case 26: return DivState.State.a(value);
            case 28: return DivStateTemplate.i(value);
            case 27: return DivStateTemplate.p(value);
            case 11: return DivSliderTemplate.e(value);
            default: return DivStateTemplate.v(value);
            case 14: return DivSliderTemplate.a(value);
        }
    }
}
