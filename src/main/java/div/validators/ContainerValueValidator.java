/*
 * Checks a single value against one of thirty static validation methods spread over DivBorder,
 * DivBorderTemplate, DivChangeBoundsTransition and its template, DivContainer,
 * DivContainerTemplate and DivCornersRadius. The target is fixed by the index stored at
 * construction, and the slot constants pre-build instances for indexes 0 to 29. isValid casts the
 * untyped argument to the Integer, Double or String that the chosen delegate takes, and returns
 * that delegate's boolean result. Because the cast happens before the call, the caller must pass
 * the boxed type that matches the slot.
 */
package div.validators;

import com.yandex.div.json.ValueValidator;
import com.yandex.div2.DivBorder;
import com.yandex.div2.DivBorderTemplate;
import com.yandex.div2.DivChangeBoundsTransition;
import com.yandex.div2.DivChangeBoundsTransitionTemplate;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivCornersRadius;

/**
 * Final implementation of ValueValidator. Its only state is the final index, so the shared static
 * instances carry nothing that changes between calls.
 */
public final class ContainerValueValidator implements ValueValidator {
    /**
     * Slot N is constructed with index N, from slot0 through slot29; slot29 has no explicit case
     * and reaches the default branch.
     */
    public static final ContainerValueValidator slot0 = new ContainerValueValidator(0);
    public static final ContainerValueValidator slot1 = new ContainerValueValidator(1);
    public static final ContainerValueValidator slot2 = new ContainerValueValidator(2);
    public static final ContainerValueValidator slot3 = new ContainerValueValidator(3);
    public static final ContainerValueValidator slot4 = new ContainerValueValidator(4);
    public static final ContainerValueValidator slot5 = new ContainerValueValidator(5);
    public static final ContainerValueValidator slot6 = new ContainerValueValidator(6);
    public static final ContainerValueValidator slot7 = new ContainerValueValidator(7);
    public static final ContainerValueValidator slot8 = new ContainerValueValidator(8);
    public static final ContainerValueValidator slot9 = new ContainerValueValidator(9);
    public static final ContainerValueValidator slot10 = new ContainerValueValidator(10);
    public static final ContainerValueValidator slot11 = new ContainerValueValidator(11);
    public static final ContainerValueValidator slot12 = new ContainerValueValidator(12);
    public static final ContainerValueValidator slot13 = new ContainerValueValidator(13);
    public static final ContainerValueValidator slot14 = new ContainerValueValidator(14);
    public static final ContainerValueValidator slot15 = new ContainerValueValidator(15);
    public static final ContainerValueValidator slot16 = new ContainerValueValidator(16);
    public static final ContainerValueValidator slot17 = new ContainerValueValidator(17);
    public static final ContainerValueValidator slot18 = new ContainerValueValidator(18);
    public static final ContainerValueValidator slot19 = new ContainerValueValidator(19);
    public static final ContainerValueValidator slot20 = new ContainerValueValidator(20);
    public static final ContainerValueValidator slot21 = new ContainerValueValidator(21);
    public static final ContainerValueValidator slot22 = new ContainerValueValidator(22);
    public static final ContainerValueValidator slot23 = new ContainerValueValidator(23);
    public static final ContainerValueValidator slot24 = new ContainerValueValidator(24);
    public static final ContainerValueValidator slot25 = new ContainerValueValidator(25);
    public static final ContainerValueValidator slot26 = new ContainerValueValidator(26);
    public static final ContainerValueValidator slot27 = new ContainerValueValidator(27);
    public static final ContainerValueValidator slot28 = new ContainerValueValidator(28);
    public static final ContainerValueValidator slot29 = new ContainerValueValidator(29);
    // Selects which validator this instance delegates to.
    public final int index;

    /**
     * There is no range check: any int is kept, and all values other than 0 to 28 are handled by
     * the default branch. For example, new ContainerValueValidator(-1) performs the same check as
     * slot29.
     */
    public ContainerValueValidator(int i) {
        this.index = i;
    }

    /**
     * Casts obj to the type the selected delegate takes and returns the delegate's answer. A
     * mismatched type raises ClassCastException before any delegate runs:
     * slot14.isValid(Integer.valueOf(3)) fails because an Integer is not a Double, even though the
     * number itself could be converted. A null obj passes any of these casts and is handed on as
     * null.
     */
    @Override
    public final boolean isValid(Object obj) {
        // Cases 0 to 3 go to DivBorder and its template, 4 to 11 to DivChangeBoundsTransition and
        // its template, 12 to 27 to DivContainer and its template, and 28 plus the default to
        // DivCornersRadius.
        switch (this.index) {
            case 0:
                return DivBorder.b((Integer) obj);
            case 1:
                return DivBorder.a((Integer) obj);
            case 2:
                return DivBorderTemplate.b((Integer) obj);
            case 3:
                return DivBorderTemplate.a((Integer) obj);
            case 4:
                return DivChangeBoundsTransition.d((Integer) obj);
            case 5:
                return DivChangeBoundsTransition.a((Integer) obj);
            case 6:
                return DivChangeBoundsTransition.b((Integer) obj);
            case 7:
                return DivChangeBoundsTransition.c((Integer) obj);
            case 8:
                return DivChangeBoundsTransitionTemplate.b((Integer) obj);
            case 9:
                return DivChangeBoundsTransitionTemplate.a((Integer) obj);
            case 10:
                return DivChangeBoundsTransitionTemplate.c((Integer) obj);
            case 11:
                return DivChangeBoundsTransitionTemplate.d((Integer) obj);
            case 12:
                return DivContainer.f((Integer) obj);
            case 13:
                return DivContainer.n((Integer) obj);
            // Indexes 14, 15, 24 and 25 are the only ones here that expect a Double; apart from
            // the String cases below, the rest of the range expects an Integer.
            case 14:
                return DivContainer.a((Double) obj);
            case 15:
                return DivContainer.e((Double) obj);
            case 16:
                return DivContainer.o((Integer) obj);
            case 17:
                return DivContainer.m((Integer) obj);
            // Indexes 18 to 21 expect a String, so passing a number to these slots throws
            // ClassCastException.
            case 18:
                return DivContainer.h((String) obj);
            case 19:
                return DivContainer.r((String) obj);
            case 20:
                return DivContainerTemplate.i((String) obj);
            case 21:
                return DivContainerTemplate.y((String) obj);
            case 22:
                return DivContainerTemplate.x((Integer) obj);
            case 23:
                return DivContainerTemplate.m((Integer) obj);
            case 24:
                return DivContainerTemplate.t((Double) obj);
            case 25:
                return DivContainerTemplate.s((Double) obj);
            case 26:
                return DivContainerTemplate.p((Integer) obj);
            case 27:
                return DivContainerTemplate.f((Integer) obj);
            case 28:
                return DivCornersRadius.h((Integer) obj);
            // Index 29 and every out-of-range index land here and are checked as an Integer.
            default:
                return DivCornersRadius.e((Integer) obj);
        }
    }
}
