/*
 * Adapts static checks from DivTextTemplate, its nested EllipsisTemplate, ImageTemplate and
 * RangeTemplate classes, DivTooltip and DivTooltipTemplate to the ValueValidator interface. Each
 * shared instance fixes an index. isValid switches on that index, casts the value to the type that
 * case needs, calls one static method and returns its boolean. The required type changes from case
 * to case rather than in long bands, so a caller must match each instance to values of the right
 * boxed type.
 */
package div.validators;

import com.yandex.div.json.ValueValidator;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTooltip;
import com.yandex.div2.DivTooltipTemplate;

public final class DivTextTooltipValueValidators implements ValueValidator {
    /**
     * Chooses the branch of isValid. It is final and assigned once in the constructor.
     */
    public final int index;

    /**
     * Each validatorN holds index N. For example, validator0 casts to Integer for
     * DivTextTemplate.A, and validator3 casts to String for DivTextTemplate.a.
     */
    public static final DivTextTooltipValueValidators validator0 = new DivTextTooltipValueValidators(0);
    public static final DivTextTooltipValueValidators validator1 = new DivTextTooltipValueValidators(1);
    public static final DivTextTooltipValueValidators validator2 = new DivTextTooltipValueValidators(2);
    public static final DivTextTooltipValueValidators validator3 = new DivTextTooltipValueValidators(3);
    public static final DivTextTooltipValueValidators validator4 = new DivTextTooltipValueValidators(4);
    public static final DivTextTooltipValueValidators validator5 = new DivTextTooltipValueValidators(5);
    public static final DivTextTooltipValueValidators validator6 = new DivTextTooltipValueValidators(6);
    public static final DivTextTooltipValueValidators validator7 = new DivTextTooltipValueValidators(7);
    public static final DivTextTooltipValueValidators validator8 = new DivTextTooltipValueValidators(8);
    public static final DivTextTooltipValueValidators validator9 = new DivTextTooltipValueValidators(9);

    /**
     * Indexes 12 to 19 are RangeTemplate Integer checks.
     */
    public static final DivTextTooltipValueValidators validator10 = new DivTextTooltipValueValidators(10);
    public static final DivTextTooltipValueValidators validator11 = new DivTextTooltipValueValidators(11);
    public static final DivTextTooltipValueValidators validator12 = new DivTextTooltipValueValidators(12);
    public static final DivTextTooltipValueValidators validator13 = new DivTextTooltipValueValidators(13);
    public static final DivTextTooltipValueValidators validator14 = new DivTextTooltipValueValidators(14);
    public static final DivTextTooltipValueValidators validator15 = new DivTextTooltipValueValidators(15);
    public static final DivTextTooltipValueValidators validator16 = new DivTextTooltipValueValidators(16);
    public static final DivTextTooltipValueValidators validator17 = new DivTextTooltipValueValidators(17);
    public static final DivTextTooltipValueValidators validator18 = new DivTextTooltipValueValidators(18);
    public static final DivTextTooltipValueValidators validator19 = new DivTextTooltipValueValidators(19);

    /**
     * validator20 and validator21 end the RangeTemplate group, and validator22 onward use the
     * tooltip classes. validator29 runs through the default branch.
     */
    public static final DivTextTooltipValueValidators validator20 = new DivTextTooltipValueValidators(20);
    public static final DivTextTooltipValueValidators validator21 = new DivTextTooltipValueValidators(21);
    public static final DivTextTooltipValueValidators validator22 = new DivTextTooltipValueValidators(22);
    public static final DivTextTooltipValueValidators validator23 = new DivTextTooltipValueValidators(23);
    public static final DivTextTooltipValueValidators validator24 = new DivTextTooltipValueValidators(24);
    public static final DivTextTooltipValueValidators validator25 = new DivTextTooltipValueValidators(25);
    public static final DivTextTooltipValueValidators validator26 = new DivTextTooltipValueValidators(26);
    public static final DivTextTooltipValueValidators validator27 = new DivTextTooltipValueValidators(27);
    public static final DivTextTooltipValueValidators validator28 = new DivTextTooltipValueValidators(28);
    public static final DivTextTooltipValueValidators validator29 = new DivTextTooltipValueValidators(29);

    /**
     * No range check is made, so an index outside 0 to 28 runs DivTooltipTemplate.a on a String,
     * the same as validator29.
     */
    public DivTextTooltipValueValidators(int i) {
        this.index = i;
    }

    /**
     * A value whose type does not match the case's cast throws ClassCastException before the check
     * runs. For example, validator2.isValid(3) fails because case 2 expects a Double. A null
     * passes the cast unchanged.
     */
    @Override // com.yandex.div.json.ValueValidator
    public final boolean isValid(Object obj) {
        switch (this.index) {
            // Cases 0 to 7 mix types: 0 and 1 Integer, 2 Double, 3 and 4 String, 5 Double, and 6
            // and 7 Integer. Check the cast before reusing any of them for another value.
            case 0:
                return DivTextTemplate.A((Integer) obj);
            case 1:
                return DivTextTemplate.b((Integer) obj);
            case 2:
                return DivTextTemplate.r((Double) obj);
            case 3:
                return DivTextTemplate.a((String) obj);
            case 4:
                return DivTextTemplate.i((String) obj);
            case 5:
                return DivTextTemplate.k((Double) obj);
            case 6:
                return DivTextTemplate.t((Integer) obj);
            case 7:
                return DivTextTemplate.B((Integer) obj);
            // Cases 8 and 9 are String checks on EllipsisTemplate, and cases 10 and 11 are Integer
            // checks on ImageTemplate.
            case 8:
                return DivTextTemplate.EllipsisTemplate.c((String) obj);
            case 9:
                return DivTextTemplate.EllipsisTemplate.g((String) obj);
            case 10:
                return DivTextTemplate.ImageTemplate.b((Integer) obj);
            case 11:
                return DivTextTemplate.ImageTemplate.a((Integer) obj);
            // Cases 12 to 21 are the ten RangeTemplate Integer checks, picked in no alphabetical
            // order.
            case 12:
                return DivTextTemplate.RangeTemplate.i((Integer) obj);
            case 13:
                return DivTextTemplate.RangeTemplate.g((Integer) obj);
            case 14:
                return DivTextTemplate.RangeTemplate.j((Integer) obj);
            case 15:
                return DivTextTemplate.RangeTemplate.f((Integer) obj);
            case 16:
                return DivTextTemplate.RangeTemplate.a((Integer) obj);
            case 17:
                return DivTextTemplate.RangeTemplate.e((Integer) obj);
            case 18:
                return DivTextTemplate.RangeTemplate.h((Integer) obj);
            case 19:
                return DivTextTemplate.RangeTemplate.b((Integer) obj);
            case 20:
                return DivTextTemplate.RangeTemplate.d((Integer) obj);
            case 21:
                return DivTextTemplate.RangeTemplate.l((Integer) obj);
            // Cases 22 and 23 take Integer and cases 24 and 25 take String on DivTooltip. The same
            // split repeats for DivTooltipTemplate.
            case 22:
                return DivTooltip.c((Integer) obj);
            case 23:
                return DivTooltip.d((Integer) obj);
            case 24:
                return DivTooltip.a((String) obj);
            case 25:
                return DivTooltip.b((String) obj);
            // Cases 26 and 27 cast to Integer for DivTooltipTemplate.
            case 26:
                return DivTooltipTemplate.d((Integer) obj);
            case 27:
                return DivTooltipTemplate.c((Integer) obj);
            case 28:
                return DivTooltipTemplate.b((String) obj);
            // Covers index 29 and every index without its own case.
            default:
                return DivTooltipTemplate.a((String) obj);
        }
    }
}
