/*
 * Checks a single field value by casting it to the type that one chosen div2 check expects and
 * forwarding it there, with the check picked by an integer index fixed at construction. The public
 * constants are shared instances with no other state, and each name pairs with its delegate.
 * Together they cover slider-template, text-style-template, state and state-template checks. Each
 * constant must receive a value of the boxed type its case casts to, and isValid returns the
 * delegate's answer unchanged.
 */
package div.validators;

import com.yandex.div.json.ValueValidator;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivState;
import com.yandex.div2.DivStateTemplate;

/**
 * Validates a single value by delegating to the div2 validator selected by the index.
 */
public final class DivStateValueValidator implements ValueValidator {
    /**
     * Selects the branch in isValid: 0 to 28 have explicit cases, and every other value, 29
     * included, falls to the default branch.
     */
    private final int index;

    /**
     * Any int is accepted; an out-of-range index such as -1 is not refused but reaches the default
     * branch and its String cast.
     */
    public DivStateValueValidator(final int index) {
        this.index = index;
    }

    /**
     * Created at class initialization with indexes 0 to 29 in declaration order; STATE_K holds 9,
     * for example, so isValid calls DivState.k with an Integer.
     */
    public static final DivStateValueValidator SLIDER_TEMPLATE_O = new DivStateValueValidator(0);
    public static final DivStateValueValidator SLIDER_TEMPLATE_H = new DivStateValueValidator(1);
    public static final DivStateValueValidator SLIDER_TEMPLATE_P = new DivStateValueValidator(2);
    public static final DivStateValueValidator SLIDER_TEMPLATE_F = new DivStateValueValidator(3);
    public static final DivStateValueValidator SLIDER_TEMPLATE_TEXT_STYLE_TEMPLATE_A = new DivStateValueValidator(4);
    public static final DivStateValueValidator SLIDER_TEMPLATE_TEXT_STYLE_TEMPLATE_B = new DivStateValueValidator(5);
    public static final DivStateValueValidator STATE_N = new DivStateValueValidator(6);
    public static final DivStateValueValidator STATE_E = new DivStateValueValidator(7);
    public static final DivStateValueValidator STATE_D = new DivStateValueValidator(8);
    public static final DivStateValueValidator STATE_K = new DivStateValueValidator(9);
    public static final DivStateValueValidator STATE_R = new DivStateValueValidator(10);
    public static final DivStateValueValidator STATE_G = new DivStateValueValidator(11);
    public static final DivStateValueValidator STATE_O = new DivStateValueValidator(12);
    public static final DivStateValueValidator STATE_H = new DivStateValueValidator(13);
    public static final DivStateValueValidator STATE_J = new DivStateValueValidator(14);
    public static final DivStateValueValidator STATE_F = new DivStateValueValidator(15);
    public static final DivStateValueValidator STATE_A = new DivStateValueValidator(16);
    public static final DivStateValueValidator STATE_L = new DivStateValueValidator(17);
    public static final DivStateValueValidator STATE_TEMPLATE_H = new DivStateValueValidator(18);
    public static final DivStateValueValidator STATE_TEMPLATE_S = new DivStateValueValidator(19);
    public static final DivStateValueValidator STATE_TEMPLATE_G = new DivStateValueValidator(20);
    public static final DivStateValueValidator STATE_TEMPLATE_L = new DivStateValueValidator(21);
    public static final DivStateValueValidator STATE_TEMPLATE_J = new DivStateValueValidator(22);
    public static final DivStateValueValidator STATE_TEMPLATE_Z = new DivStateValueValidator(23);
    public static final DivStateValueValidator STATE_TEMPLATE_U = new DivStateValueValidator(24);
    public static final DivStateValueValidator STATE_TEMPLATE_Q = new DivStateValueValidator(25);
    public static final DivStateValueValidator STATE_TEMPLATE_K = new DivStateValueValidator(26);
    public static final DivStateValueValidator STATE_TEMPLATE_N = new DivStateValueValidator(27);
    public static final DivStateValueValidator STATE_TEMPLATE_O = new DivStateValueValidator(28);
    public static final DivStateValueValidator STATE_TEMPLATE_X = new DivStateValueValidator(29);

    /**
     * Because each case casts from Object, a mismatched type, say a Double handed to STATE_E,
     * throws ClassCastException instead of yielding false; null survives every cast and reaches
     * the delegate as it is.
     */
    @Override
    public boolean isValid(Object value) {
        // Labels follow index order, so matching a constant to its delegate needs only its index;
        // cases 6, 11, 18 and 23 are the only ones that take a Double.
        switch (index) {
            case 0: return DivSliderTemplate.o((Integer) value);
            case 1: return DivSliderTemplate.h((Integer) value);
            case 2: return DivSliderTemplate.p((String) value);
            case 3: return DivSliderTemplate.f((String) value);
            case 4: return DivSliderTemplate.TextStyleTemplate.a((Integer) value);
            case 5: return DivSliderTemplate.TextStyleTemplate.b((Integer) value);
            case 6: return DivState.n((Double) value);
            case 7: return DivState.e((String) value);
            case 8: return DivState.d((String) value);
            case 9: return DivState.k((Integer) value);
            case 10: return DivState.r((Integer) value);
            case 11: return DivState.g((Double) value);
            case 12: return DivState.o((Integer) value);
            case 13: return DivState.h((Integer) value);
            case 14: return DivState.j((String) value);
            case 15: return DivState.f((String) value);
            case 16: return DivState.a((String) value);
            case 17: return DivState.l((String) value);
            case 18: return DivStateTemplate.h((Double) value);
            case 19: return DivStateTemplate.s((String) value);
            case 20: return DivStateTemplate.g((String) value);
            case 21: return DivStateTemplate.l((Integer) value);
            case 22: return DivStateTemplate.j((Integer) value);
            case 23: return DivStateTemplate.z((Double) value);
            case 24: return DivStateTemplate.u((Integer) value);
            case 25: return DivStateTemplate.q((Integer) value);
            case 26: return DivStateTemplate.k((String) value);
            case 27: return DivStateTemplate.n((String) value);
            case 28: return DivStateTemplate.o((String) value);
            // Taken by STATE_TEMPLATE_X (29) and by any index without its own case, so those
            // values must be Strings.
            default: return DivStateTemplate.x((String) value);
        }
    }
}
