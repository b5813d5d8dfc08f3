/*
 * Sends one value to a static check on DivTabsTemplate, its nested ItemTemplate and
 * TabTitleStyleTemplate, or DivText, chosen by the index an instance holds. The thirty slot
 * constants fix indexes 0 to 29 at class load. isValid casts the argument to the boxed type its
 * target takes and returns that target's boolean unchanged, so the caller must pair each slot with
 * values of the right type.
 */
package div.validators;

import com.yandex.div.json.ValueValidator;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;

/**
 * Final ValueValidator whose only state is the final index, so the static slot instances are
 * shared without any per-call data.
 */
public final class TabsValueValidator implements ValueValidator {
    public static final TabsValueValidator slot0 = new TabsValueValidator(0);
    public static final TabsValueValidator slot1 = new TabsValueValidator(1);
    /**
     * The constants are listed in the text order of their names rather than numerically, which
     * does not matter: slot10 holds index 10, and so on.
     */
    public static final TabsValueValidator slot10 = new TabsValueValidator(10);
    public static final TabsValueValidator slot11 = new TabsValueValidator(11);
    public static final TabsValueValidator slot12 = new TabsValueValidator(12);
    public static final TabsValueValidator slot13 = new TabsValueValidator(13);
    public static final TabsValueValidator slot14 = new TabsValueValidator(14);
    public static final TabsValueValidator slot15 = new TabsValueValidator(15);
    public static final TabsValueValidator slot16 = new TabsValueValidator(16);
    public static final TabsValueValidator slot17 = new TabsValueValidator(17);
    public static final TabsValueValidator slot18 = new TabsValueValidator(18);
    public static final TabsValueValidator slot19 = new TabsValueValidator(19);
    public static final TabsValueValidator slot2 = new TabsValueValidator(2);
    public static final TabsValueValidator slot20 = new TabsValueValidator(20);
    public static final TabsValueValidator slot21 = new TabsValueValidator(21);
    public static final TabsValueValidator slot22 = new TabsValueValidator(22);
    public static final TabsValueValidator slot23 = new TabsValueValidator(23);
    public static final TabsValueValidator slot24 = new TabsValueValidator(24);
    public static final TabsValueValidator slot25 = new TabsValueValidator(25);
    public static final TabsValueValidator slot26 = new TabsValueValidator(26);
    public static final TabsValueValidator slot27 = new TabsValueValidator(27);
    public static final TabsValueValidator slot28 = new TabsValueValidator(28);
    public static final TabsValueValidator slot29 = new TabsValueValidator(29);
    public static final TabsValueValidator slot3 = new TabsValueValidator(3);
    public static final TabsValueValidator slot4 = new TabsValueValidator(4);
    public static final TabsValueValidator slot5 = new TabsValueValidator(5);
    public static final TabsValueValidator slot6 = new TabsValueValidator(6);
    public static final TabsValueValidator slot7 = new TabsValueValidator(7);
    public static final TabsValueValidator slot8 = new TabsValueValidator(8);
    public static final TabsValueValidator slot9 = new TabsValueValidator(9);
    // Selects which validator this instance delegates to.
    public final int index;

    /**
     * Accepts any int. All values other than 0 to 28 reach the default branch, so new
     * TabsValueValidator(30) and slot29 both check a String with DivText.l.
     */
    public TabsValueValidator(int i) {
        this.index = i;
    }

    /**
     * Chooses the delegate, casts obj to its parameter type and returns the result. Because the
     * cast is done here, a wrong type fails with ClassCastException before the delegate runs; for
     * example, slot1.isValid(Integer.valueOf(1)) fails because slot1 expects a Double. A null obj
     * passes the cast and goes on as null.
     */
    @Override
    public final boolean isValid(Object obj) {
        switch (this.index) {
            // DivTabsTemplate handles indexes 0 to 5: Integer at 0, 2 and 3, Double at 1, and
            // String at 4 and 5.
            case 0:
                return DivTabsTemplate.b((Integer) obj);
            case 1:
                return DivTabsTemplate.f((Double) obj);
            case 2:
                return DivTabsTemplate.o((Integer) obj);
            case 3:
                return DivTabsTemplate.w((Integer) obj);
            case 4:
                return DivTabsTemplate.e((String) obj);
            case 5:
                return DivTabsTemplate.i((String) obj);
            // Indexes 6 and 7 go to the nested ItemTemplate, and both take a String.
            case 6:
                return DivTabsTemplate.ItemTemplate.a((String) obj);
            case 7:
                return DivTabsTemplate.ItemTemplate.b((String) obj);
            // Indexes 8 to 17 all go to TabTitleStyleTemplate, and all take an Integer.
            case 8:
                return DivTabsTemplate.TabTitleStyleTemplate.i((Integer) obj);
            case 9:
                return DivTabsTemplate.TabTitleStyleTemplate.b((Integer) obj);
            case 10:
                return DivTabsTemplate.TabTitleStyleTemplate.a((Integer) obj);
            case 11:
                return DivTabsTemplate.TabTitleStyleTemplate.h((Integer) obj);
            case 12:
                return DivTabsTemplate.TabTitleStyleTemplate.d((Integer) obj);
            case 13:
                return DivTabsTemplate.TabTitleStyleTemplate.j((Integer) obj);
            case 14:
                return DivTabsTemplate.TabTitleStyleTemplate.f((Integer) obj);
            case 15:
                return DivTabsTemplate.TabTitleStyleTemplate.c((Integer) obj);
            case 16:
                return DivTabsTemplate.TabTitleStyleTemplate.e((Integer) obj);
            case 17:
                return DivTabsTemplate.TabTitleStyleTemplate.g((Integer) obj);
            // From 18 on the checks are on DivText: String at 18, 19 and the default, Double at
            // 26, and Integer for the rest.
            case 18:
                return DivText.t((String) obj);
            case 19:
                return DivText.x((String) obj);
            case 20:
                return DivText.y((Integer) obj);
            case 21:
                return DivText.g((Integer) obj);
            case 22:
                return DivText.i((Integer) obj);
            case 23:
                return DivText.j((Integer) obj);
            case 24:
                return DivText.b((Integer) obj);
            case 25:
                return DivText.w((Integer) obj);
            case 26:
                return DivText.o((Double) obj);
            case 27:
                return DivText.h((Integer) obj);
            case 28:
                return DivText.k((Integer) obj);
            default:
                return DivText.l((String) obj);
        }
    }
}
