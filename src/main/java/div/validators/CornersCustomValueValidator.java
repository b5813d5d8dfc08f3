/*
 * Dispatches a value check to one of thirty static methods on DivCornersRadius,
 * DivCornersRadiusTemplate, DivCustom or DivCustomTemplate. The slot constants are created at
 * class load with indexes 0 to 29, and the switch in isValid turns the stored index into one call.
 * Before the call, the argument is cast to the Integer, Double or String that the delegate takes,
 * and the delegate's boolean is returned unchanged. A slot therefore only works with values of the
 * matching boxed type.
 */
package div.validators;

import com.yandex.div.json.ValueValidator;
import com.yandex.div2.DivCornersRadius;
import com.yandex.div2.DivCornersRadiusTemplate;
import com.yandex.div2.DivCustom;
import com.yandex.div2.DivCustomTemplate;

/**
 * Final ValueValidator whose only state is a single final int, so one instance per slot is enough
 * for all callers.
 */
public final class CornersCustomValueValidator implements ValueValidator {
    public static final CornersCustomValueValidator slot0 = new CornersCustomValueValidator(0);
    public static final CornersCustomValueValidator slot1 = new CornersCustomValueValidator(1);
    /**
     * The field order jumps from slot1 to slot10 but has no effect on behavior; each constant's
     * suffix equals the index passed to its constructor.
     */
    public static final CornersCustomValueValidator slot10 = new CornersCustomValueValidator(10);
    public static final CornersCustomValueValidator slot11 = new CornersCustomValueValidator(11);
    public static final CornersCustomValueValidator slot12 = new CornersCustomValueValidator(12);
    public static final CornersCustomValueValidator slot13 = new CornersCustomValueValidator(13);
    public static final CornersCustomValueValidator slot14 = new CornersCustomValueValidator(14);
    public static final CornersCustomValueValidator slot15 = new CornersCustomValueValidator(15);
    public static final CornersCustomValueValidator slot16 = new CornersCustomValueValidator(16);
    public static final CornersCustomValueValidator slot17 = new CornersCustomValueValidator(17);
    public static final CornersCustomValueValidator slot18 = new CornersCustomValueValidator(18);
    public static final CornersCustomValueValidator slot19 = new CornersCustomValueValidator(19);
    public static final CornersCustomValueValidator slot2 = new CornersCustomValueValidator(2);
    public static final CornersCustomValueValidator slot20 = new CornersCustomValueValidator(20);
    public static final CornersCustomValueValidator slot21 = new CornersCustomValueValidator(21);
    public static final CornersCustomValueValidator slot22 = new CornersCustomValueValidator(22);
    public static final CornersCustomValueValidator slot23 = new CornersCustomValueValidator(23);
    public static final CornersCustomValueValidator slot24 = new CornersCustomValueValidator(24);
    public static final CornersCustomValueValidator slot25 = new CornersCustomValueValidator(25);
    public static final CornersCustomValueValidator slot26 = new CornersCustomValueValidator(26);
    public static final CornersCustomValueValidator slot27 = new CornersCustomValueValidator(27);
    public static final CornersCustomValueValidator slot28 = new CornersCustomValueValidator(28);
    public static final CornersCustomValueValidator slot29 = new CornersCustomValueValidator(29);
    public static final CornersCustomValueValidator slot3 = new CornersCustomValueValidator(3);
    public static final CornersCustomValueValidator slot4 = new CornersCustomValueValidator(4);
    public static final CornersCustomValueValidator slot5 = new CornersCustomValueValidator(5);
    public static final CornersCustomValueValidator slot6 = new CornersCustomValueValidator(6);
    public static final CornersCustomValueValidator slot7 = new CornersCustomValueValidator(7);
    public static final CornersCustomValueValidator slot8 = new CornersCustomValueValidator(8);
    public static final CornersCustomValueValidator slot9 = new CornersCustomValueValidator(9);
    // Selects which validator this instance delegates to.
    public final int index;

    /**
     * Stores any int without checking it. Indexes outside 0 to 28, including 29, share the default
     * branch, so new CornersCustomValueValidator(500) checks Strings exactly as slot29 does.
     */
    public CornersCustomValueValidator(int i) {
        this.index = i;
    }

    /**
     * Picks the delegate by index, casts obj to that delegate's parameter type, and returns its
     * result. The cast is done in this method, so a value of the wrong boxed type throws
     * ClassCastException here: slot14 takes a Double, and slot14.isValid(Integer.valueOf(2))
     * throws instead of converting 2 to 2.0. A null obj passes the cast unchanged.
     */
    @Override
    public final boolean isValid(Object obj) {
        switch (this.index) {
            // Indexes 0 to 13 all take an Integer: 0 to 5 go to DivCornersRadius, and 6 to 13 go
            // to DivCornersRadiusTemplate.
            case 0:
                return DivCornersRadius.b((Integer) obj);
            case 1:
                return DivCornersRadius.c((Integer) obj);
            case 2:
                return DivCornersRadius.g((Integer) obj);
            case 3:
                return DivCornersRadius.d((Integer) obj);
            case 4:
                return DivCornersRadius.a((Integer) obj);
            case 5:
                return DivCornersRadius.f((Integer) obj);
            case 6:
                return DivCornersRadiusTemplate.h((Integer) obj);
            case 7:
                return DivCornersRadiusTemplate.d((Integer) obj);
            case 8:
                return DivCornersRadiusTemplate.a((Integer) obj);
            case 9:
                return DivCornersRadiusTemplate.e((Integer) obj);
            case 10:
                return DivCornersRadiusTemplate.f((Integer) obj);
            case 11:
                return DivCornersRadiusTemplate.b((Integer) obj);
            case 12:
                return DivCornersRadiusTemplate.c((Integer) obj);
            case 13:
                return DivCornersRadiusTemplate.g((Integer) obj);
            // From 14 to 21 the delegates are on DivCustom, and the expected type changes case by
            // case: Double at 14 and 16, String at 19 and 20, and Integer for the rest.
            case 14:
                return DivCustom.f((Double) obj);
            case 15:
                return DivCustom.m((Integer) obj);
            case 16:
                return DivCustom.n((Double) obj);
            case 17:
                return DivCustom.i((Integer) obj);
            case 18:
                return DivCustom.g((Integer) obj);
            case 19:
                return DivCustom.b((String) obj);
            case 20:
                return DivCustom.k((String) obj);
            case 21:
                return DivCustom.o((Integer) obj);
            // From 22 on the delegates are on DivCustomTemplate: Double at 22 and 25, Integer at
            // 23, 24, 26 and 27, and String at 28 and the default.
            case 22:
                return DivCustomTemplate.a((Double) obj);
            case 23:
                return DivCustomTemplate.f((Integer) obj);
            case 24:
                return DivCustomTemplate.e((Integer) obj);
            case 25:
                return DivCustomTemplate.i((Double) obj);
            case 26:
                return DivCustomTemplate.b((Integer) obj);
            case 27:
                return DivCustomTemplate.p((Integer) obj);
            case 28:
                return DivCustomTemplate.j((String) obj);
            // Reached for index 29 and for any index outside 0 to 28, so all such instances expect
            // a String.
            default:
                return DivCustomTemplate.k((String) obj);
        }
    }
}
