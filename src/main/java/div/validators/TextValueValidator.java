/*
 * Routes a value check to one of thirty static methods on DivText, its nested Ellipsis, Image and
 * Range types, or DivTextTemplate. Instances slot0 to slot29 are created when the class loads,
 * each with the index its name ends in. isValid casts the argument to the boxed type its target
 * takes and returns the target's boolean unchanged, which makes the value type part of each slot's
 * contract.
 */
package div.validators;

import com.yandex.div.json.ValueValidator;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextTemplate;

/**
 * Final ValueValidator with only a final int as state, so its shared slot instances carry nothing
 * that changes between calls.
 */
public final class TextValueValidator implements ValueValidator {
    public static final TextValueValidator slot0 = new TextValueValidator(0);
    public static final TextValueValidator slot1 = new TextValueValidator(1);
    /**
     * Declared in the text order of the names, not in numeric order; this has no effect, since
     * each constant's index is the number in its name.
     */
    public static final TextValueValidator slot10 = new TextValueValidator(10);
    public static final TextValueValidator slot11 = new TextValueValidator(11);
    public static final TextValueValidator slot12 = new TextValueValidator(12);
    public static final TextValueValidator slot13 = new TextValueValidator(13);
    public static final TextValueValidator slot14 = new TextValueValidator(14);
    public static final TextValueValidator slot15 = new TextValueValidator(15);
    public static final TextValueValidator slot16 = new TextValueValidator(16);
    public static final TextValueValidator slot17 = new TextValueValidator(17);
    public static final TextValueValidator slot18 = new TextValueValidator(18);
    public static final TextValueValidator slot19 = new TextValueValidator(19);
    public static final TextValueValidator slot2 = new TextValueValidator(2);
    public static final TextValueValidator slot20 = new TextValueValidator(20);
    public static final TextValueValidator slot21 = new TextValueValidator(21);
    public static final TextValueValidator slot22 = new TextValueValidator(22);
    public static final TextValueValidator slot23 = new TextValueValidator(23);
    public static final TextValueValidator slot24 = new TextValueValidator(24);
    public static final TextValueValidator slot25 = new TextValueValidator(25);
    public static final TextValueValidator slot26 = new TextValueValidator(26);
    public static final TextValueValidator slot27 = new TextValueValidator(27);
    public static final TextValueValidator slot28 = new TextValueValidator(28);
    public static final TextValueValidator slot29 = new TextValueValidator(29);
    public static final TextValueValidator slot3 = new TextValueValidator(3);
    public static final TextValueValidator slot4 = new TextValueValidator(4);
    public static final TextValueValidator slot5 = new TextValueValidator(5);
    public static final TextValueValidator slot6 = new TextValueValidator(6);
    public static final TextValueValidator slot7 = new TextValueValidator(7);
    public static final TextValueValidator slot8 = new TextValueValidator(8);
    public static final TextValueValidator slot9 = new TextValueValidator(9);
    // Selects which validator this instance delegates to.
    public final int index;

    /**
     * Any int is accepted. Indexes other than 0 to 28, such as 29 or -5, all use the default
     * branch and expect an Integer.
     */
    public TextValueValidator(int i) {
        this.index = i;
    }

    /**
     * Selects the delegate, casts obj to its parameter type and returns the result. A mismatched
     * type throws ClassCastException here; for example, slot1.isValid(Integer.valueOf(4)) throws
     * because slot1 expects a Double. A null obj passes the cast and is handed on as null.
     */
    @Override
    public final boolean isValid(Object obj) {
        switch (this.index) {
            // DivText itself covers indexes 0 to 5: String at 0, Double at 1, and Integer at 2 to
            // 5.
            case 0:
                return DivText.f((String) obj);
            case 1:
                return DivText.a((Double) obj);
            case 2:
                return DivText.B((Integer) obj);
            case 3:
                return DivText.q((Integer) obj);
            case 4:
                return DivText.p((Integer) obj);
            case 5:
                return DivText.e((Integer) obj);
            // Indexes 6 and 7 use the nested Ellipsis type with String values; 8 and 9 use the
            // nested Image type with Integer values.
            case 6:
                return DivText.Ellipsis.d((String) obj);
            case 7:
                return DivText.Ellipsis.e((String) obj);
            case 8:
                return DivText.Image.b((Integer) obj);
            case 9:
                return DivText.Image.a((Integer) obj);
            // Indexes 10 to 19 all go to the nested Range type, and all take an Integer.
            case 10:
                return DivText.Range.k((Integer) obj);
            case 11:
                return DivText.Range.j((Integer) obj);
            case 12:
                return DivText.Range.b((Integer) obj);
            case 13:
                return DivText.Range.g((Integer) obj);
            case 14:
                return DivText.Range.c((Integer) obj);
            case 15:
                return DivText.Range.h((Integer) obj);
            case 16:
                return DivText.Range.i((Integer) obj);
            case 17:
                return DivText.Range.e((Integer) obj);
            case 18:
                return DivText.Range.a((Integer) obj);
            case 19:
                return DivText.Range.d((Integer) obj);
            // From 20 on the checks are on DivTextTemplate. Only 22 and 23 take a String; the
            // rest, including the default, take an Integer.
            case 20:
                return DivTextTemplate.y((Integer) obj);
            case 21:
                return DivTextTemplate.D((Integer) obj);
            case 22:
                return DivTextTemplate.G((String) obj);
            case 23:
                return DivTextTemplate.u((String) obj);
            case 24:
                return DivTextTemplate.g((Integer) obj);
            case 25:
                return DivTextTemplate.m((Integer) obj);
            case 26:
                return DivTextTemplate.c((Integer) obj);
            case 27:
                return DivTextTemplate.F((Integer) obj);
            case 28:
                return DivTextTemplate.E((Integer) obj);
            default:
                return DivTextTemplate.d((Integer) obj);
        }
    }
}
