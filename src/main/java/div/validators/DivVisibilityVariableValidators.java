/*
 * Adapts static checks from DivVisibilityAction, DivVisibilityActionTemplate and the
 * IntegerVariable, NumberVariable, StrVariable and UrlVariable classes and their templates to the
 * ValueValidator interface. Each shared instance fixes an index. isValid switches on that index,
 * casts the value to String or Integer, calls one static method and returns its boolean. All
 * variable checks from case 16 on take a String, so only cases 2 to 7 and 10 to 15 expect an
 * Integer. UrlVariableTemplate's two checks sit in the separate UrlVariableValueValidators class.
 */
package div.validators;

import com.yandex.div.json.ValueValidator;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.IntegerVariable;
import com.yandex.div2.IntegerVariableTemplate;
import com.yandex.div2.NumberVariable;
import com.yandex.div2.NumberVariableTemplate;
import com.yandex.div2.StrVariable;
import com.yandex.div2.StrVariableTemplate;
import com.yandex.div2.UrlVariable;

public final class DivVisibilityVariableValidators implements ValueValidator {
    /**
     * Picks the branch of isValid. It is final and set only by the constructor.
     */
    public final int index;

    /**
     * Each validatorN holds index N. For example, validator0 casts to String for
     * DivVisibilityAction.c, and validator2 casts to Integer for DivVisibilityAction.g.
     */
    public static final DivVisibilityVariableValidators validator0 = new DivVisibilityVariableValidators(0);
    public static final DivVisibilityVariableValidators validator1 = new DivVisibilityVariableValidators(1);
    public static final DivVisibilityVariableValidators validator2 = new DivVisibilityVariableValidators(2);
    public static final DivVisibilityVariableValidators validator3 = new DivVisibilityVariableValidators(3);
    public static final DivVisibilityVariableValidators validator4 = new DivVisibilityVariableValidators(4);
    public static final DivVisibilityVariableValidators validator5 = new DivVisibilityVariableValidators(5);
    public static final DivVisibilityVariableValidators validator6 = new DivVisibilityVariableValidators(6);
    public static final DivVisibilityVariableValidators validator7 = new DivVisibilityVariableValidators(7);
    public static final DivVisibilityVariableValidators validator8 = new DivVisibilityVariableValidators(8);
    public static final DivVisibilityVariableValidators validator9 = new DivVisibilityVariableValidators(9);

    /**
     * Indexes 10 to 15 are the DivVisibilityActionTemplate Integer checks, and 16 to 19 are the
     * IntegerVariable and IntegerVariableTemplate String checks.
     */
    public static final DivVisibilityVariableValidators validator10 = new DivVisibilityVariableValidators(10);
    public static final DivVisibilityVariableValidators validator11 = new DivVisibilityVariableValidators(11);
    public static final DivVisibilityVariableValidators validator12 = new DivVisibilityVariableValidators(12);
    public static final DivVisibilityVariableValidators validator13 = new DivVisibilityVariableValidators(13);
    public static final DivVisibilityVariableValidators validator14 = new DivVisibilityVariableValidators(14);
    public static final DivVisibilityVariableValidators validator15 = new DivVisibilityVariableValidators(15);
    public static final DivVisibilityVariableValidators validator16 = new DivVisibilityVariableValidators(16);
    public static final DivVisibilityVariableValidators validator17 = new DivVisibilityVariableValidators(17);
    public static final DivVisibilityVariableValidators validator18 = new DivVisibilityVariableValidators(18);
    public static final DivVisibilityVariableValidators validator19 = new DivVisibilityVariableValidators(19);

    /**
     * validator20 to validator27 cover the number and string variable classes, and validator28 and
     * validator29 cover UrlVariable. validator29 reaches UrlVariable.b only through the default
     * branch.
     */
    public static final DivVisibilityVariableValidators validator20 = new DivVisibilityVariableValidators(20);
    public static final DivVisibilityVariableValidators validator21 = new DivVisibilityVariableValidators(21);
    public static final DivVisibilityVariableValidators validator22 = new DivVisibilityVariableValidators(22);
    public static final DivVisibilityVariableValidators validator23 = new DivVisibilityVariableValidators(23);
    public static final DivVisibilityVariableValidators validator24 = new DivVisibilityVariableValidators(24);
    public static final DivVisibilityVariableValidators validator25 = new DivVisibilityVariableValidators(25);
    public static final DivVisibilityVariableValidators validator26 = new DivVisibilityVariableValidators(26);
    public static final DivVisibilityVariableValidators validator27 = new DivVisibilityVariableValidators(27);
    public static final DivVisibilityVariableValidators validator28 = new DivVisibilityVariableValidators(28);
    public static final DivVisibilityVariableValidators validator29 = new DivVisibilityVariableValidators(29);

    /**
     * Any int is accepted. An index outside 0 to 28 casts to String and calls UrlVariable.b, the
     * same as validator29.
     */
    public DivVisibilityVariableValidators(int i) {
        this.index = i;
    }

    /**
     * A value whose type differs from the case's cast throws ClassCastException before any check
     * runs. For example, validator2.isValid("10") fails because case 2 expects an Integer. A null
     * passes the cast unchanged.
     */
    @Override // com.yandex.div.json.ValueValidator
    public final boolean isValid(Object obj) {
        // Type layout: 0 and 1 String, 2 to 7 Integer, 8 and 9 String, 10 to 15 Integer, and 16
        // onward String.
        switch (this.index) {
            case 0:
                return DivVisibilityAction.c((String) obj);
            case 1:
                return DivVisibilityAction.d((String) obj);
            case 2:
                return DivVisibilityAction.g((Integer) obj);
            case 3:
                return DivVisibilityAction.a((Integer) obj);
            case 4:
                return DivVisibilityAction.f((Integer) obj);
            case 5:
                return DivVisibilityAction.b((Integer) obj);
            case 6:
                return DivVisibilityAction.h((Integer) obj);
            case 7:
                return DivVisibilityAction.e((Integer) obj);
            // DivVisibilityActionTemplate repeats the pattern of DivVisibilityAction: two String
            // checks followed by six Integer checks.
            case 8:
                return DivVisibilityActionTemplate.b((String) obj);
            case 9:
                return DivVisibilityActionTemplate.h((String) obj);
            case 10:
                return DivVisibilityActionTemplate.g((Integer) obj);
            case 11:
                return DivVisibilityActionTemplate.e((Integer) obj);
            case 12:
                return DivVisibilityActionTemplate.a((Integer) obj);
            case 13:
                return DivVisibilityActionTemplate.c((Integer) obj);
            case 14:
                return DivVisibilityActionTemplate.d((Integer) obj);
            case 15:
                return DivVisibilityActionTemplate.f((Integer) obj);
            // Each variable class and its template get two String checks. The case order does not
            // follow method letters, for example NumberVariableTemplate.b comes before
            // NumberVariableTemplate.a.
            case 16:
                return IntegerVariable.a((String) obj);
            case 17:
                return IntegerVariable.b((String) obj);
            case 18:
                return IntegerVariableTemplate.a((String) obj);
            case 19:
                return IntegerVariableTemplate.b((String) obj);
            case 20:
                return NumberVariable.a((String) obj);
            case 21:
                return NumberVariable.b((String) obj);
            case 22:
                return NumberVariableTemplate.b((String) obj);
            case 23:
                return NumberVariableTemplate.a((String) obj);
            case 24:
                return StrVariable.b((String) obj);
            case 25:
                return StrVariable.a((String) obj);
            case 26:
                return StrVariableTemplate.b((String) obj);
            case 27:
                return StrVariableTemplate.a((String) obj);
            // Case 28 and the default branch cover the two UrlVariable checks.
            case 28:
                return UrlVariable.a((String) obj);
            // Covers index 29 and every index no case names.
            default:
                return UrlVariable.b((String) obj);
        }
    }
}
