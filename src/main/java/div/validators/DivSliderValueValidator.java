/*
 * Checks a single field value by casting it to the type that one chosen div2 check expects and
 * forwarding it there; the check is picked by an integer index fixed at construction. The public
 * constants are shared instances with no other state, and each name pairs with its delegate, so a
 * constant can be passed wherever a ValueValidator is needed. The delegates come from the
 * slide-transition and slider classes and take Integer, Double or String. The caller must
 * therefore give each constant a value of the matching boxed type, and isValid returns the
 * delegate's answer unchanged.
 */
package div.validators;

import com.yandex.div.json.ValueValidator;
import com.yandex.div2.DivSlideTransition;
import com.yandex.div2.DivSlideTransitionTemplate;
import com.yandex.div2.DivSlider;
import com.yandex.div2.DivSliderTemplate;

/**
 * Validates a single value by delegating to the div2 validator selected by the index.
 */
public final class DivSliderValueValidator implements ValueValidator {
    /**
     * Selects the branch in isValid: 0 to 28 map to explicit cases, and any other value, 29
     * included, reaches the default branch.
     */
    private final int index;

    /**
     * Any int is accepted; an index such as 35 is not refused but ends up in the default branch,
     * which casts to Double.
     */
    public DivSliderValueValidator(final int index) {
        this.index = index;
    }

    /**
     * Indexes run from 0 to 29 in declaration order; SLIDER_O, for instance, holds 11 and so
     * reaches DivSlider.o with a String.
     */
    public static final DivSliderValueValidator SLIDE_TRANSITION_D = new DivSliderValueValidator(0);
    public static final DivSliderValueValidator SLIDE_TRANSITION_C = new DivSliderValueValidator(1);
    public static final DivSliderValueValidator SLIDE_TRANSITION_B = new DivSliderValueValidator(2);
    public static final DivSliderValueValidator SLIDE_TRANSITION_A = new DivSliderValueValidator(3);
    public static final DivSliderValueValidator SLIDE_TRANSITION_TEMPLATE_A = new DivSliderValueValidator(4);
    public static final DivSliderValueValidator SLIDE_TRANSITION_TEMPLATE_D = new DivSliderValueValidator(5);
    public static final DivSliderValueValidator SLIDE_TRANSITION_TEMPLATE_C = new DivSliderValueValidator(6);
    public static final DivSliderValueValidator SLIDE_TRANSITION_TEMPLATE_B = new DivSliderValueValidator(7);
    public static final DivSliderValueValidator SLIDER_C = new DivSliderValueValidator(8);
    public static final DivSliderValueValidator SLIDER_D = new DivSliderValueValidator(9);
    public static final DivSliderValueValidator SLIDER_K = new DivSliderValueValidator(10);
    public static final DivSliderValueValidator SLIDER_O = new DivSliderValueValidator(11);
    public static final DivSliderValueValidator SLIDER_Q = new DivSliderValueValidator(12);
    public static final DivSliderValueValidator SLIDER_N = new DivSliderValueValidator(13);
    public static final DivSliderValueValidator SLIDER_B = new DivSliderValueValidator(14);
    public static final DivSliderValueValidator SLIDER_A = new DivSliderValueValidator(15);
    public static final DivSliderValueValidator SLIDER_H = new DivSliderValueValidator(16);
    public static final DivSliderValueValidator SLIDER_R = new DivSliderValueValidator(17);
    public static final DivSliderValueValidator SLIDER_P = new DivSliderValueValidator(18);
    public static final DivSliderValueValidator SLIDER_M = new DivSliderValueValidator(19);
    public static final DivSliderValueValidator SLIDER_TEXT_STYLE_A = new DivSliderValueValidator(20);
    public static final DivSliderValueValidator SLIDER_TEXT_STYLE_B = new DivSliderValueValidator(21);
    public static final DivSliderValueValidator SLIDER_TEMPLATE_U = new DivSliderValueValidator(22);
    public static final DivSliderValueValidator SLIDER_TEMPLATE_L = new DivSliderValueValidator(23);
    public static final DivSliderValueValidator SLIDER_TEMPLATE_D = new DivSliderValueValidator(24);
    public static final DivSliderValueValidator SLIDER_TEMPLATE_C = new DivSliderValueValidator(25);
    public static final DivSliderValueValidator SLIDER_TEMPLATE_W = new DivSliderValueValidator(26);
    public static final DivSliderValueValidator SLIDER_TEMPLATE_V = new DivSliderValueValidator(27);
    public static final DivSliderValueValidator SLIDER_TEMPLATE_S = new DivSliderValueValidator(28);
    public static final DivSliderValueValidator SLIDER_TEMPLATE_Q = new DivSliderValueValidator(29);

    /**
     * The value arrives as Object, so each case casts before calling. A value of the wrong boxed
     * type, such as an Integer given to a String case, throws ClassCastException here instead of
     * returning false. A null value passes every cast unchanged and is left to the delegate.
     */
    @Override
    public boolean isValid(Object value) {
        // Cases run in index order, so a constant's delegate can be read straight off its label;
        // case 8 (SLIDER_C) casts to Double while cases 9 to 12 cast to String.
        switch (index) {
            case 0: return DivSlideTransition.d((Integer) value);
            case 1: return DivSlideTransition.c((Integer) value);
            case 2: return DivSlideTransition.b((Integer) value);
            case 3: return DivSlideTransition.a((Integer) value);
            case 4: return DivSlideTransitionTemplate.a((Integer) value);
            case 5: return DivSlideTransitionTemplate.d((Integer) value);
            case 6: return DivSlideTransitionTemplate.c((Integer) value);
            case 7: return DivSlideTransitionTemplate.b((Integer) value);
            case 8: return DivSlider.c((Double) value);
            case 9: return DivSlider.d((String) value);
            case 10: return DivSlider.k((String) value);
            case 11: return DivSlider.o((String) value);
            case 12: return DivSlider.q((String) value);
            case 13: return DivSlider.n((Double) value);
            case 14: return DivSlider.b((Integer) value);
            case 15: return DivSlider.a((Integer) value);
            case 16: return DivSlider.h((String) value);
            case 17: return DivSlider.r((String) value);
            case 18: return DivSlider.p((Integer) value);
            case 19: return DivSlider.m((Integer) value);
            case 20: return DivSlider.TextStyle.a((Integer) value);
            case 21: return DivSlider.TextStyle.b((Integer) value);
            case 22: return DivSliderTemplate.u((Double) value);
            case 23: return DivSliderTemplate.l((Integer) value);
            case 24: return DivSliderTemplate.d((Integer) value);
            case 25: return DivSliderTemplate.c((String) value);
            case 26: return DivSliderTemplate.w((String) value);
            case 27: return DivSliderTemplate.v((String) value);
            case 28: return DivSliderTemplate.s((String) value);
            // Reached by SLIDER_TEMPLATE_Q (29) and by any index without a case of its own, so
            // those values must be Doubles.
            default: return DivSliderTemplate.q((Double) value);
        }
    }
}
