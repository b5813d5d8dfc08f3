/*
 * Adapts static checks from DivData, DivDataTemplate, DivEdgeInsets, DivEdgeInsetsTemplate,
 * DivExtension, DivExtensionTemplate and DivFadeTransition to the ValueValidator interface. Each
 * shared instance fixes an index. isValid switches on that index, casts the value to String,
 * Integer or Double as that case requires, calls one static method and returns its boolean. The
 * cast types run in bands, so a caller must supply the matching boxed type or get a
 * ClassCastException.
 */
package div.validators;

import com.yandex.div.json.ValueValidator;
import com.yandex.div2.DivData;
import com.yandex.div2.DivDataTemplate;
import com.yandex.div2.DivEdgeInsets;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivExtension;
import com.yandex.div2.DivExtensionTemplate;
import com.yandex.div2.DivFadeTransition;

public final class DivMiscValueValidators implements ValueValidator {
    /**
     * Selects the check that isValid runs. It is final and set only by the constructor.
     */
    public final int index;

    /**
     * Each validatorN holds index N. For example, validator0 casts to String for DivData.c, and
     * validator4 casts to Integer for DivEdgeInsets.f.
     */
    public static final DivMiscValueValidators validator0 = new DivMiscValueValidators(0);
    public static final DivMiscValueValidators validator1 = new DivMiscValueValidators(1);
    public static final DivMiscValueValidators validator2 = new DivMiscValueValidators(2);
    public static final DivMiscValueValidators validator3 = new DivMiscValueValidators(3);
    public static final DivMiscValueValidators validator4 = new DivMiscValueValidators(4);
    public static final DivMiscValueValidators validator5 = new DivMiscValueValidators(5);
    public static final DivMiscValueValidators validator6 = new DivMiscValueValidators(6);
    public static final DivMiscValueValidators validator7 = new DivMiscValueValidators(7);
    public static final DivMiscValueValidators validator8 = new DivMiscValueValidators(8);
    public static final DivMiscValueValidators validator9 = new DivMiscValueValidators(9);

    /**
     * Indexes 12 to 19 cover DivEdgeInsetsTemplate with Integer values.
     */
    public static final DivMiscValueValidators validator10 = new DivMiscValueValidators(10);
    public static final DivMiscValueValidators validator11 = new DivMiscValueValidators(11);
    public static final DivMiscValueValidators validator12 = new DivMiscValueValidators(12);
    public static final DivMiscValueValidators validator13 = new DivMiscValueValidators(13);
    public static final DivMiscValueValidators validator14 = new DivMiscValueValidators(14);
    public static final DivMiscValueValidators validator15 = new DivMiscValueValidators(15);
    public static final DivMiscValueValidators validator16 = new DivMiscValueValidators(16);
    public static final DivMiscValueValidators validator17 = new DivMiscValueValidators(17);
    public static final DivMiscValueValidators validator18 = new DivMiscValueValidators(18);
    public static final DivMiscValueValidators validator19 = new DivMiscValueValidators(19);

    /**
     * validator20 to validator23 take String values for the extension classes. validator24 to
     * validator29 use DivFadeTransition, with validator29 served by the default branch.
     */
    public static final DivMiscValueValidators validator20 = new DivMiscValueValidators(20);
    public static final DivMiscValueValidators validator21 = new DivMiscValueValidators(21);
    public static final DivMiscValueValidators validator22 = new DivMiscValueValidators(22);
    public static final DivMiscValueValidators validator23 = new DivMiscValueValidators(23);
    public static final DivMiscValueValidators validator24 = new DivMiscValueValidators(24);
    public static final DivMiscValueValidators validator25 = new DivMiscValueValidators(25);
    public static final DivMiscValueValidators validator26 = new DivMiscValueValidators(26);
    public static final DivMiscValueValidators validator27 = new DivMiscValueValidators(27);
    public static final DivMiscValueValidators validator28 = new DivMiscValueValidators(28);
    public static final DivMiscValueValidators validator29 = new DivMiscValueValidators(29);

    /**
     * Any int is accepted. An out-of-range index behaves like validator29, casting to Integer for
     * DivFadeTransition.f.
     */
    public DivMiscValueValidators(int i) {
        this.index = i;
    }

    /**
     * Passing the wrong boxed type throws before any check runs. For example,
     * validator4.isValid("4") throws ClassCastException because a String is not an Integer. A null
     * value passes the cast unchanged.
     */
    @Override // com.yandex.div.json.ValueValidator
    public final boolean isValid(Object obj) {
        // Type bands: 0 to 3 String, 4 to 19 Integer, 20 to 23 String, 24 and 25 Double, and 26
        // onward Integer.
        switch (this.index) {
            case 0:
                return DivData.c((String) obj);
            case 1:
                return DivData.d((String) obj);
            case 2:
                return DivDataTemplate.h((String) obj);
            case 3:
                return DivDataTemplate.f((String) obj);
            // Cases 4 to 11 call the eight DivEdgeInsets Integer checks, in no alphabetical order.
            case 4:
                return DivEdgeInsets.f((Integer) obj);
            case 5:
                return DivEdgeInsets.e((Integer) obj);
            case 6:
                return DivEdgeInsets.b((Integer) obj);
            case 7:
                return DivEdgeInsets.h((Integer) obj);
            case 8:
                return DivEdgeInsets.g((Integer) obj);
            case 9:
                return DivEdgeInsets.a((Integer) obj);
            case 10:
                return DivEdgeInsets.c((Integer) obj);
            case 11:
                return DivEdgeInsets.d((Integer) obj);
            case 12:
                return DivEdgeInsetsTemplate.e((Integer) obj);
            case 13:
                return DivEdgeInsetsTemplate.f((Integer) obj);
            case 14:
                return DivEdgeInsetsTemplate.c((Integer) obj);
            case 15:
                return DivEdgeInsetsTemplate.b((Integer) obj);
            case 16:
                return DivEdgeInsetsTemplate.a((Integer) obj);
            case 17:
                return DivEdgeInsetsTemplate.g((Integer) obj);
            case 18:
                return DivEdgeInsetsTemplate.h((Integer) obj);
            case 19:
                return DivEdgeInsetsTemplate.d((Integer) obj);
            // The type switches back to String for the DivExtension and DivExtensionTemplate
            // checks.
            case 20:
                return DivExtension.b((String) obj);
            case 21:
                return DivExtension.a((String) obj);
            case 22:
                return DivExtensionTemplate.a((String) obj);
            case 23:
                return DivExtensionTemplate.b((String) obj);
            // Cases 24 and 25 are the only Double casts in this class. Passing an Integer here
            // throws rather than widening.
            case 24:
                return DivFadeTransition.a((Double) obj);
            case 25:
                return DivFadeTransition.b((Double) obj);
            // DivFadeTransition switches to Integer for cases 26 onward.
            case 26:
                return DivFadeTransition.c((Integer) obj);
            case 27:
                return DivFadeTransition.e((Integer) obj);
            case 28:
                return DivFadeTransition.d((Integer) obj);
            // Reached by index 29 and by every index without a case label.
            default:
                return DivFadeTransition.f((Integer) obj);
        }
    }
}
