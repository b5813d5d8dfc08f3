/*
 * Wraps static list checks from DivFocusTemplate, DivGallery, DivGalleryTemplate and DivGifImage
 * behind the ListValidator interface. Each of the thirty shared instances is fixed to one index at
 * construction. isValid switches on that index, passes the List uncast to one static method and
 * returns that method's boolean unchanged. Unlike the value validators in this package, nothing
 * here checks the type of what it receives, so whatever the list holds reaches the delegate as is.
 */
package div.validators;

import com.yandex.div.json.ListValidator;
import com.yandex.div2.DivFocusTemplate;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGifImage;

import java.util.List;

public final class DivGalleryListValidators implements ListValidator {
    /**
     * Selects the branch of isValid. It is final and set only by the constructor, so an instance
     * never changes which check it runs.
     */
    public final int index;

    /**
     * Each validatorN holds index N. For example, validator0 calls DivFocusTemplate.b and
     * validator4 calls DivGallery.l.
     */
    public static final DivGalleryListValidators validator0 = new DivGalleryListValidators(0);
    public static final DivGalleryListValidators validator1 = new DivGalleryListValidators(1);
    public static final DivGalleryListValidators validator2 = new DivGalleryListValidators(2);
    public static final DivGalleryListValidators validator3 = new DivGalleryListValidators(3);
    public static final DivGalleryListValidators validator4 = new DivGalleryListValidators(4);
    public static final DivGalleryListValidators validator5 = new DivGalleryListValidators(5);
    public static final DivGalleryListValidators validator6 = new DivGalleryListValidators(6);
    public static final DivGalleryListValidators validator7 = new DivGalleryListValidators(7);
    public static final DivGalleryListValidators validator8 = new DivGalleryListValidators(8);
    public static final DivGalleryListValidators validator9 = new DivGalleryListValidators(9);

    /**
     * Indexes 11 to 19 here, and the next group up to 24, call static methods of
     * DivGalleryTemplate.
     */
    public static final DivGalleryListValidators validator10 = new DivGalleryListValidators(10);
    public static final DivGalleryListValidators validator11 = new DivGalleryListValidators(11);
    public static final DivGalleryListValidators validator12 = new DivGalleryListValidators(12);
    public static final DivGalleryListValidators validator13 = new DivGalleryListValidators(13);
    public static final DivGalleryListValidators validator14 = new DivGalleryListValidators(14);
    public static final DivGalleryListValidators validator15 = new DivGalleryListValidators(15);
    public static final DivGalleryListValidators validator16 = new DivGalleryListValidators(16);
    public static final DivGalleryListValidators validator17 = new DivGalleryListValidators(17);
    public static final DivGalleryListValidators validator18 = new DivGalleryListValidators(18);
    public static final DivGalleryListValidators validator19 = new DivGalleryListValidators(19);

    /**
     * validator25 to validator29 call DivGifImage methods. validator29 gets there through the
     * default branch rather than a case label.
     */
    public static final DivGalleryListValidators validator20 = new DivGalleryListValidators(20);
    public static final DivGalleryListValidators validator21 = new DivGalleryListValidators(21);
    public static final DivGalleryListValidators validator22 = new DivGalleryListValidators(22);
    public static final DivGalleryListValidators validator23 = new DivGalleryListValidators(23);
    public static final DivGalleryListValidators validator24 = new DivGalleryListValidators(24);
    public static final DivGalleryListValidators validator25 = new DivGalleryListValidators(25);
    public static final DivGalleryListValidators validator26 = new DivGalleryListValidators(26);
    public static final DivGalleryListValidators validator27 = new DivGalleryListValidators(27);
    public static final DivGalleryListValidators validator28 = new DivGalleryListValidators(28);
    public static final DivGalleryListValidators validator29 = new DivGalleryListValidators(29);

    /**
     * Any int is accepted. An index outside 0 to 28 behaves like validator29 and calls
     * DivGifImage.b.
     */
    public DivGalleryListValidators(int i) {
        this.index = i;
    }

    /**
     * The raw List parameter means element types are checked neither at compile time nor here. The
     * list, whether empty or null, is handed to the delegate unchanged, and the delegate's boolean
     * is returned.
     */
    @Override // com.yandex.div.json.ListValidator
    public final boolean isValid(List list) {
        // Cases are grouped by owning class: 0 to 3 use DivFocusTemplate, 4 to 10 DivGallery, 11
        // to 24 DivGalleryTemplate and 25 to 29 DivGifImage. DivListValidators2 calls the other
        // DivFocusTemplate methods e and f, so the DivFocusTemplate methods called by the two
        // wrappers do not overlap.
        switch (this.index) {
            case 0:
                return DivFocusTemplate.b(list);
            case 1:
                return DivFocusTemplate.c(list);
            case 2:
                return DivFocusTemplate.a(list);
            case 3:
                return DivFocusTemplate.d(list);
            // Case 4 starts the seven DivGallery checks, which run through case 10.
            case 4:
                return DivGallery.l(list);
            case 5:
                return DivGallery.g(list);
            case 6:
                return DivGallery.r(list);
            case 7:
                return DivGallery.n(list);
            case 8:
                return DivGallery.f(list);
            case 9:
                return DivGallery.b(list);
            case 10:
                return DivGallery.m(list);
            // Case 11 starts the fourteen DivGalleryTemplate checks, which run through case 24.
            case 11:
                return DivGalleryTemplate.v(list);
            case 12:
                return DivGalleryTemplate.x(list);
            case 13:
                return DivGalleryTemplate.B(list);
            case 14:
                return DivGalleryTemplate.A(list);
            case 15:
                return DivGalleryTemplate.i(list);
            case 16:
                return DivGalleryTemplate.q(list);
            case 17:
                return DivGalleryTemplate.o(list);
            case 18:
                return DivGalleryTemplate.e(list);
            case 19:
                return DivGalleryTemplate.y(list);
            case 20:
                return DivGalleryTemplate.g(list);
            case 21:
                return DivGalleryTemplate.f(list);
            case 22:
                return DivGalleryTemplate.c(list);
            case 23:
                return DivGalleryTemplate.n(list);
            case 24:
                return DivGalleryTemplate.d(list);
            // Case 25 starts the DivGifImage group, which the default branch ends.
            case 25:
                return DivGifImage.n(list);
            case 26:
                return DivGifImage.q(list);
            case 27:
                return DivGifImage.p(list);
            case 28:
                return DivGifImage.r(list);
            // Covers index 29 and every out-of-range index.
            default:
                return DivGifImage.b(list);
        }
    }
}
