/*
 * Dispatches a list check to one of twenty-two static methods on DivTextTemplate, its nested
 * EllipsisTemplate and RangeTemplate, DivTrigger or DivTriggerTemplate. The slot constants are
 * made at class load with indexes 0 to 21, and isValid turns the stored index into a single call.
 * The list is passed on as given and the delegate's boolean is returned unchanged, so this class
 * adds no checks of its own.
 */
package div.validators;

import com.yandex.div.json.ListValidator;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTrigger;
import com.yandex.div2.DivTriggerTemplate;

import java.util.List;

/**
 * Final ListValidator whose only state is the final index, so the shared slot constants hold
 * nothing that changes between calls.
 */
public final class TextTriggerListValidator implements ListValidator {
    public static final TextTriggerListValidator slot0 = new TextTriggerListValidator(0);
    public static final TextTriggerListValidator slot1 = new TextTriggerListValidator(1);
    public static final TextTriggerListValidator slot10 = new TextTriggerListValidator(10);
    public static final TextTriggerListValidator slot11 = new TextTriggerListValidator(11);
    public static final TextTriggerListValidator slot12 = new TextTriggerListValidator(12);
    public static final TextTriggerListValidator slot13 = new TextTriggerListValidator(13);
    public static final TextTriggerListValidator slot14 = new TextTriggerListValidator(14);
    public static final TextTriggerListValidator slot15 = new TextTriggerListValidator(15);
    public static final TextTriggerListValidator slot16 = new TextTriggerListValidator(16);
    public static final TextTriggerListValidator slot17 = new TextTriggerListValidator(17);
    public static final TextTriggerListValidator slot18 = new TextTriggerListValidator(18);
    public static final TextTriggerListValidator slot19 = new TextTriggerListValidator(19);
    public static final TextTriggerListValidator slot2 = new TextTriggerListValidator(2);
    public static final TextTriggerListValidator slot20 = new TextTriggerListValidator(20);
    /**
     * Only 22 constants exist here, slot0 to slot21, and slot21 is the one that reaches the
     * default branch.
     */
    public static final TextTriggerListValidator slot21 = new TextTriggerListValidator(21);
    public static final TextTriggerListValidator slot3 = new TextTriggerListValidator(3);
    public static final TextTriggerListValidator slot4 = new TextTriggerListValidator(4);
    public static final TextTriggerListValidator slot5 = new TextTriggerListValidator(5);
    public static final TextTriggerListValidator slot6 = new TextTriggerListValidator(6);
    public static final TextTriggerListValidator slot7 = new TextTriggerListValidator(7);
    public static final TextTriggerListValidator slot8 = new TextTriggerListValidator(8);
    public static final TextTriggerListValidator slot9 = new TextTriggerListValidator(9);
    // Selects which validator this instance delegates to.
    public final int index;

    /**
     * There is no range check: 21 and any index outside 0 to 20 use the default branch, so new
     * TextTriggerListValidator(22) behaves like slot21.
     */
    public TextTriggerListValidator(int i) {
        this.index = i;
    }

    /**
     * Passes the list unchanged to the delegate and returns its result. Because the parameter is a
     * raw List, no element type is checked or cast here, so a list with any content reaches the
     * delegate.
     */
    @Override
    public final boolean isValid(List list) {
        // Cases 0 to 10 use DivTextTemplate, 11 to 16 its EllipsisTemplate, 17 and 18 its
        // RangeTemplate, 19 DivTrigger, and 20 plus the default DivTriggerTemplate. Changing these
        // labels changes what every existing slot checks.
        switch (this.index) {
            case 0:
                return DivTextTemplate.p(list);
            case 1:
                return DivTextTemplate.N(list);
            case 2:
                return DivTextTemplate.w(list);
            case 3:
                return DivTextTemplate.s(list);
            case 4:
                return DivTextTemplate.J(list);
            case 5:
                return DivTextTemplate.v(list);
            case 6:
                return DivTextTemplate.L(list);
            case 7:
                return DivTextTemplate.H(list);
            case 8:
                return DivTextTemplate.K(list);
            case 9:
                return DivTextTemplate.f(list);
            case 10:
                return DivTextTemplate.M(list);
            case 11:
                return DivTextTemplate.EllipsisTemplate.b(list);
            case 12:
                return DivTextTemplate.EllipsisTemplate.d(list);
            case 13:
                return DivTextTemplate.EllipsisTemplate.f(list);
            case 14:
                return DivTextTemplate.EllipsisTemplate.a(list);
            case 15:
                return DivTextTemplate.EllipsisTemplate.e(list);
            case 16:
                return DivTextTemplate.EllipsisTemplate.h(list);
            case 17:
                return DivTextTemplate.RangeTemplate.c(list);
            case 18:
                return DivTextTemplate.RangeTemplate.k(list);
            case 19:
                return DivTrigger.a(list);
            case 20:
                return DivTriggerTemplate.a(list);
            // Reached by index 21 and by every index outside 0 to 20, so all of them share the
            // same DivTriggerTemplate check.
            default:
                return DivTriggerTemplate.b(list);
        }
    }
}
