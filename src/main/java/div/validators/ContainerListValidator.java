/*
 * Routes a list check to one of several static validation methods on DivContainerTemplate,
 * DivCustom and DivCustomTemplate, chosen by an integer fixed when the object is built. Thirty
 * shared instances, slot0 to slot29, are created once when the class loads, and each carries the
 * index that matches its name suffix. When isValid runs, a switch on that index picks one delegate
 * and returns its boolean result unchanged. Nothing else is stored, so one instance can be reused
 * for any number of checks.
 */
package div.validators;

import com.yandex.div.json.ListValidator;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivCustom;
import com.yandex.div2.DivCustomTemplate;

import java.util.List;

/**
 * Implements ListValidator, so any of these instances can be supplied where a list validator is
 * expected. The class is final, so the dispatch table below cannot be extended by subclassing.
 */
public final class ContainerListValidator implements ListValidator {
    /**
     * The order of these declarations follows the text of the names (slot10 comes right after
     * slot1) and has no effect: each field is an independent static constant, and the number in
     * its name is the index it dispatches on.
     */
    public static final ContainerListValidator slot0 = new ContainerListValidator(0);
    public static final ContainerListValidator slot1 = new ContainerListValidator(1);
    public static final ContainerListValidator slot10 = new ContainerListValidator(10);
    public static final ContainerListValidator slot11 = new ContainerListValidator(11);
    public static final ContainerListValidator slot12 = new ContainerListValidator(12);
    public static final ContainerListValidator slot13 = new ContainerListValidator(13);
    public static final ContainerListValidator slot14 = new ContainerListValidator(14);
    public static final ContainerListValidator slot15 = new ContainerListValidator(15);
    public static final ContainerListValidator slot16 = new ContainerListValidator(16);
    public static final ContainerListValidator slot17 = new ContainerListValidator(17);
    public static final ContainerListValidator slot18 = new ContainerListValidator(18);
    public static final ContainerListValidator slot19 = new ContainerListValidator(19);
    public static final ContainerListValidator slot2 = new ContainerListValidator(2);
    public static final ContainerListValidator slot20 = new ContainerListValidator(20);
    public static final ContainerListValidator slot21 = new ContainerListValidator(21);
    public static final ContainerListValidator slot22 = new ContainerListValidator(22);
    public static final ContainerListValidator slot23 = new ContainerListValidator(23);
    public static final ContainerListValidator slot24 = new ContainerListValidator(24);
    public static final ContainerListValidator slot25 = new ContainerListValidator(25);
    public static final ContainerListValidator slot26 = new ContainerListValidator(26);
    public static final ContainerListValidator slot27 = new ContainerListValidator(27);
    public static final ContainerListValidator slot28 = new ContainerListValidator(28);
    /**
     * slot29 has no case label of its own; its index reaches the default branch of isValid.
     */
    public static final ContainerListValidator slot29 = new ContainerListValidator(29);
    public static final ContainerListValidator slot3 = new ContainerListValidator(3);
    public static final ContainerListValidator slot4 = new ContainerListValidator(4);
    public static final ContainerListValidator slot5 = new ContainerListValidator(5);
    public static final ContainerListValidator slot6 = new ContainerListValidator(6);
    public static final ContainerListValidator slot7 = new ContainerListValidator(7);
    public static final ContainerListValidator slot8 = new ContainerListValidator(8);
    public static final ContainerListValidator slot9 = new ContainerListValidator(9);
    // Selects which validator this instance delegates to.
    public final int index;

    /**
     * Accepts any int without a range check. Indexes 0 to 28 select an explicit case, and every
     * other value, including 29, negatives and numbers above 29, falls through to the default
     * branch; for example, new ContainerListValidator(100) behaves exactly like slot29.
     */
    public ContainerListValidator(int i) {
        this.index = i;
    }

    /**
     * Hands the list, as received, to the chosen static method and returns its verdict. Because
     * the parameter is a raw List, no element type is checked here, and this class passes the list
     * on without wrapping it.
     */
    @Override
    public final boolean isValid(List list) {
        // Cases 0 to 18 go to DivContainerTemplate, 19 to 25 go to DivCustom, and 26 onward go to
        // DivCustomTemplate. Reordering or renumbering these labels changes which check every
        // existing slot constant performs.
        switch (this.index) {
            case 0:
                return DivContainerTemplate.n(list);
            case 1:
                return DivContainerTemplate.j(list);
            case 2:
                return DivContainerTemplate.v(list);
            case 3:
                return DivContainerTemplate.q(list);
            case 4:
                return DivContainerTemplate.c(list);
            case 5:
                return DivContainerTemplate.u(list);
            case 6:
                return DivContainerTemplate.h(list);
            case 7:
                return DivContainerTemplate.o(list);
            case 8:
                return DivContainerTemplate.e(list);
            case 9:
                return DivContainerTemplate.B(list);
            case 10:
                return DivContainerTemplate.z(list);
            case 11:
                return DivContainerTemplate.r(list);
            case 12:
                return DivContainerTemplate.w(list);
            case 13:
                return DivContainerTemplate.g(list);
            case 14:
                return DivContainerTemplate.k(list);
            case 15:
                return DivContainerTemplate.d(list);
            case 16:
                return DivContainerTemplate.b(list);
            case 17:
                return DivContainerTemplate.A(list);
            case 18:
                return DivContainerTemplate.l(list);
            case 19:
                return DivCustom.j(list);
            case 20:
                return DivCustom.l(list);
            case 21:
                return DivCustom.h(list);
            case 22:
                return DivCustom.e(list);
            case 23:
                return DivCustom.c(list);
            case 24:
                return DivCustom.d(list);
            case 25:
                return DivCustom.a(list);
            case 26:
                return DivCustomTemplate.o(list);
            case 27:
                return DivCustomTemplate.c(list);
            case 28:
                return DivCustomTemplate.g(list);
            // Catches index 29 and any index outside 0 to 28, so no stored index is left without a
            // delegate.
            default:
                return DivCustomTemplate.d(list);
        }
    }
}
