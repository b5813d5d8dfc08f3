/*
 * Adapts static checks on DivFadeTransitionTemplate, DivFixedCount, DivFixedCountTemplate,
 * DivFixedSize, DivFixedSizeTemplate and the nested NextFocusIds and NextFocusIdsTemplate classes
 * to the ValueValidator interface, so each check can be passed around as an object. Each of the
 * thirty shared instances carries a fixed index. isValid switches on that index, casts the
 * incoming value to Double, Integer or String, passes it to one static method and returns that
 * method's boolean unchanged. An instance keeps no state besides its final index, so one instance
 * can answer any number of calls in any order.
 */
package div.validators;

import com.yandex.div.json.ValueValidator;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedCount;
import com.yandex.div2.DivFixedCountTemplate;
import com.yandex.div2.DivFixedSize;
import com.yandex.div2.DivFixedSizeTemplate;
import com.yandex.div2.DivFocus;
import com.yandex.div2.DivFocusTemplate;

public final class DivFixedFocusValueValidators implements ValueValidator {
    /**
     * Picks the branch of isValid. It is assigned once in the constructor and is final, so an
     * instance runs the same check for its whole life.
     */
    public final int index;

    /**
     * Each validatorN is built with index N and runs case N. For example, validator0 casts to
     * Double and calls DivFadeTransitionTemplate.d, while validator6 casts to Integer and calls
     * DivFixedCount.b.
     */
    public static final DivFixedFocusValueValidators validator0 = new DivFixedFocusValueValidators(0);
    public static final DivFixedFocusValueValidators validator1 = new DivFixedFocusValueValidators(1);
    public static final DivFixedFocusValueValidators validator2 = new DivFixedFocusValueValidators(2);
    public static final DivFixedFocusValueValidators validator3 = new DivFixedFocusValueValidators(3);
    public static final DivFixedFocusValueValidators validator4 = new DivFixedFocusValueValidators(4);
    public static final DivFixedFocusValueValidators validator5 = new DivFixedFocusValueValidators(5);
    public static final DivFixedFocusValueValidators validator6 = new DivFixedFocusValueValidators(6);
    public static final DivFixedFocusValueValidators validator7 = new DivFixedFocusValueValidators(7);
    public static final DivFixedFocusValueValidators validator8 = new DivFixedFocusValueValidators(8);
    public static final DivFixedFocusValueValidators validator9 = new DivFixedFocusValueValidators(9);

    /**
     * Indexes 10 to 13 reach DivFixedSize and DivFixedSizeTemplate with an Integer, and indexes 14
     * to 19 reach NextFocusIds with a String.
     */
    public static final DivFixedFocusValueValidators validator10 = new DivFixedFocusValueValidators(10);
    public static final DivFixedFocusValueValidators validator11 = new DivFixedFocusValueValidators(11);
    public static final DivFixedFocusValueValidators validator12 = new DivFixedFocusValueValidators(12);
    public static final DivFixedFocusValueValidators validator13 = new DivFixedFocusValueValidators(13);
    public static final DivFixedFocusValueValidators validator14 = new DivFixedFocusValueValidators(14);
    public static final DivFixedFocusValueValidators validator15 = new DivFixedFocusValueValidators(15);
    public static final DivFixedFocusValueValidators validator16 = new DivFixedFocusValueValidators(16);
    public static final DivFixedFocusValueValidators validator17 = new DivFixedFocusValueValidators(17);
    public static final DivFixedFocusValueValidators validator18 = new DivFixedFocusValueValidators(18);
    public static final DivFixedFocusValueValidators validator19 = new DivFixedFocusValueValidators(19);

    /**
     * validator20 to validator23 finish the NextFocusIds checks, and validator24 to validator29
     * use NextFocusIdsTemplate. validator29 has no case label and is served by the default branch.
     */
    public static final DivFixedFocusValueValidators validator20 = new DivFixedFocusValueValidators(20);
    public static final DivFixedFocusValueValidators validator21 = new DivFixedFocusValueValidators(21);
    public static final DivFixedFocusValueValidators validator22 = new DivFixedFocusValueValidators(22);
    public static final DivFixedFocusValueValidators validator23 = new DivFixedFocusValueValidators(23);
    public static final DivFixedFocusValueValidators validator24 = new DivFixedFocusValueValidators(24);
    public static final DivFixedFocusValueValidators validator25 = new DivFixedFocusValueValidators(25);
    public static final DivFixedFocusValueValidators validator26 = new DivFixedFocusValueValidators(26);
    public static final DivFixedFocusValueValidators validator27 = new DivFixedFocusValueValidators(27);
    public static final DivFixedFocusValueValidators validator28 = new DivFixedFocusValueValidators(28);
    public static final DivFixedFocusValueValidators validator29 = new DivFixedFocusValueValidators(29);

    /**
     * The index is not range checked. An index outside 0 to 28, such as 99 or -1, falls to the
     * default branch and behaves exactly like validator29.
     */
    public DivFixedFocusValueValidators(int i) {
        this.index = i;
    }

    /**
     * The cast in each case fixes the type a caller must pass. A value of another type throws
     * ClassCastException before any check runs, so validator2.isValid(1.5) fails because a Double
     * is not an Integer. A null obj passes any cast and reaches the static method as null.
     */
    @Override // com.yandex.div.json.ValueValidator
    public final boolean isValid(Object obj) {
        switch (this.index) {
            // Cases 0 and 1 cast to Double, cases 2 to 13 cast to Integer, and cases 14 onward
            // cast to String.
            case 0:
                return DivFadeTransitionTemplate.d((Double) obj);
            case 1:
                return DivFadeTransitionTemplate.c((Double) obj);
            case 2:
                return DivFadeTransitionTemplate.f((Integer) obj);
            case 3:
                return DivFadeTransitionTemplate.a((Integer) obj);
            case 4:
                return DivFadeTransitionTemplate.b((Integer) obj);
            case 5:
                return DivFadeTransitionTemplate.e((Integer) obj);
            case 6:
                return DivFixedCount.b((Integer) obj);
            case 7:
                return DivFixedCount.a((Integer) obj);
            case 8:
                return DivFixedCountTemplate.b((Integer) obj);
            case 9:
                return DivFixedCountTemplate.a((Integer) obj);
            case 10:
                return DivFixedSize.a((Integer) obj);
            case 11:
                return DivFixedSize.b((Integer) obj);
            case 12:
                return DivFixedSizeTemplate.b((Integer) obj);
            case 13:
                return DivFixedSizeTemplate.a((Integer) obj);
            // The method picked for each NextFocusIds case follows no alphabetical order.
            // Renumbering or reordering cases would change which check an existing validatorN
            // runs.
            case 14:
                return DivFocus.NextFocusIds.f((String) obj);
            case 15:
                return DivFocus.NextFocusIds.b((String) obj);
            case 16:
                return DivFocus.NextFocusIds.c((String) obj);
            case 17:
                return DivFocus.NextFocusIds.i((String) obj);
            case 18:
                return DivFocus.NextFocusIds.e((String) obj);
            case 19:
                return DivFocus.NextFocusIds.g((String) obj);
            case 20:
                return DivFocus.NextFocusIds.a((String) obj);
            case 21:
                return DivFocus.NextFocusIds.j((String) obj);
            case 22:
                return DivFocus.NextFocusIds.d((String) obj);
            case 23:
                return DivFocus.NextFocusIds.h((String) obj);
            // From this case on, the String checks move to the nested NextFocusIdsTemplate class.
            case 24:
                return DivFocusTemplate.NextFocusIdsTemplate.c((String) obj);
            case 25:
                return DivFocusTemplate.NextFocusIdsTemplate.i((String) obj);
            case 26:
                return DivFocusTemplate.NextFocusIdsTemplate.d((String) obj);
            case 27:
                return DivFocusTemplate.NextFocusIdsTemplate.j((String) obj);
            case 28:
                return DivFocusTemplate.NextFocusIdsTemplate.h((String) obj);
            // Reached by index 29 and by every index that no case names, including negatives.
            default:
                return DivFocusTemplate.NextFocusIdsTemplate.b((String) obj);
        }
    }
}
