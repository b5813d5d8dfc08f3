/*
 * Exposes static list checks from DivCustomTemplate, DivData, DivDataTemplate,
 * DivDownloadCallbacks, DivDownloadCallbacksTemplate, DivFocus and DivFocusTemplate as
 * ListValidator objects. Each shared instance fixes an index at construction. isValid switches on
 * that index, passes the List to one static method and returns its boolean unchanged. No cast is
 * made, so the list's contents are not inspected before the delegate sees them.
 */
package div.validators;

import com.yandex.div.json.ListValidator;
import com.yandex.div2.DivCustomTemplate;
import com.yandex.div2.DivData;
import com.yandex.div2.DivDataTemplate;
import com.yandex.div2.DivDownloadCallbacks;
import com.yandex.div2.DivDownloadCallbacksTemplate;
import com.yandex.div2.DivFocus;
import com.yandex.div2.DivFocusTemplate;

import java.util.List;

public final class DivListValidators2 implements ListValidator {
    /**
     * Chooses the branch of isValid. It is final and set only in the constructor.
     */
    public final int index;

    /**
     * Each validatorN holds index N. For example, validator0 calls DivCustomTemplate.h and
     * validator10 calls DivData.a.
     */
    public static final DivListValidators2 validator0 = new DivListValidators2(0);
    public static final DivListValidators2 validator1 = new DivListValidators2(1);
    public static final DivListValidators2 validator2 = new DivListValidators2(2);
    public static final DivListValidators2 validator3 = new DivListValidators2(3);
    public static final DivListValidators2 validator4 = new DivListValidators2(4);
    public static final DivListValidators2 validator5 = new DivListValidators2(5);
    public static final DivListValidators2 validator6 = new DivListValidators2(6);
    public static final DivListValidators2 validator7 = new DivListValidators2(7);
    public static final DivListValidators2 validator8 = new DivListValidators2(8);
    public static final DivListValidators2 validator9 = new DivListValidators2(9);

    /**
     * Indexes 13 to 18 cover DivDataTemplate, and 19 on move into the download-callback classes.
     */
    public static final DivListValidators2 validator10 = new DivListValidators2(10);
    public static final DivListValidators2 validator11 = new DivListValidators2(11);
    public static final DivListValidators2 validator12 = new DivListValidators2(12);
    public static final DivListValidators2 validator13 = new DivListValidators2(13);
    public static final DivListValidators2 validator14 = new DivListValidators2(14);
    public static final DivListValidators2 validator15 = new DivListValidators2(15);
    public static final DivListValidators2 validator16 = new DivListValidators2(16);
    public static final DivListValidators2 validator17 = new DivListValidators2(17);
    public static final DivListValidators2 validator18 = new DivListValidators2(18);
    public static final DivListValidators2 validator19 = new DivListValidators2(19);

    /**
     * validator25 to validator27 call DivFocus, and validator28 and validator29 call
     * DivFocusTemplate. validator29 reaches its check only through the default branch.
     */
    public static final DivListValidators2 validator20 = new DivListValidators2(20);
    public static final DivListValidators2 validator21 = new DivListValidators2(21);
    public static final DivListValidators2 validator22 = new DivListValidators2(22);
    public static final DivListValidators2 validator23 = new DivListValidators2(23);
    public static final DivListValidators2 validator24 = new DivListValidators2(24);
    public static final DivListValidators2 validator25 = new DivListValidators2(25);
    public static final DivListValidators2 validator26 = new DivListValidators2(26);
    public static final DivListValidators2 validator27 = new DivListValidators2(27);
    public static final DivListValidators2 validator28 = new DivListValidators2(28);
    public static final DivListValidators2 validator29 = new DivListValidators2(29);

    /**
     * No range check is made. An index below 0 or above 28 runs the default branch,
     * DivFocusTemplate.e, just like validator29.
     */
    public DivListValidators2(int i) {
        this.index = i;
    }

    /**
     * The List is passed through exactly as received, so null or empty lists reach the delegate,
     * and the delegate's boolean becomes the result.
     */
    @Override // com.yandex.div.json.ListValidator
    public final boolean isValid(List list) {
        // Case bands are 0 to 9 for DivCustomTemplate, 10 to 12 for DivData, 13 to 18 for
        // DivDataTemplate, 19 and 20 for DivDownloadCallbacks, 21 to 24 for
        // DivDownloadCallbacksTemplate, 25 to 27 for DivFocus, and 28 onward for DivFocusTemplate.
        switch (this.index) {
            case 0:
                return DivCustomTemplate.h(list);
            case 1:
                return DivCustomTemplate.t(list);
            case 2:
                return DivCustomTemplate.q(list);
            case 3:
                return DivCustomTemplate.l(list);
            case 4:
                return DivCustomTemplate.s(list);
            case 5:
                return DivCustomTemplate.u(list);
            case 6:
                return DivCustomTemplate.n(list);
            case 7:
                return DivCustomTemplate.v(list);
            case 8:
                return DivCustomTemplate.r(list);
            case 9:
                return DivCustomTemplate.m(list);
            // DivData list checks a, b and e live here. DivMiscValueValidators calls DivData.c and
            // DivData.d on String values instead.
            case 10:
                return DivData.a(list);
            case 11:
                return DivData.b(list);
            case 12:
                return DivData.e(list);
            case 13:
                return DivDataTemplate.e(list);
            case 14:
                return DivDataTemplate.b(list);
            case 15:
                return DivDataTemplate.d(list);
            case 16:
                return DivDataTemplate.c(list);
            case 17:
                return DivDataTemplate.a(list);
            case 18:
                return DivDataTemplate.g(list);
            // Cases 19 to 24 cover DivDownloadCallbacks and then DivDownloadCallbacksTemplate.
            case 19:
                return DivDownloadCallbacks.b(list);
            case 20:
                return DivDownloadCallbacks.a(list);
            case 21:
                return DivDownloadCallbacksTemplate.a(list);
            case 22:
                return DivDownloadCallbacksTemplate.c(list);
            case 23:
                return DivDownloadCallbacksTemplate.d(list);
            case 24:
                return DivDownloadCallbacksTemplate.b(list);
            // DivFocus list checks start here. Its nested NextFocusIds String checks are in
            // DivFixedFocusValueValidators.
            case 25:
                return DivFocus.b(list);
            case 26:
                return DivFocus.a(list);
            case 27:
                return DivFocus.c(list);
            case 28:
                return DivFocusTemplate.f(list);
            // Handles index 29 and every index no case names.
            default:
                return DivFocusTemplate.e(list);
        }
    }
}
