/*
 * Implements the div JSON ListValidator interface as fourteen shared instances. Each instance is
 * bound by its kind to one static list check in JsonParser, JsonParserKt or JsonTemplateParserKt.
 * isValid forwards the list unchanged and returns that check's boolean, so callers pick a rule by
 * choosing an instance instead of writing a class per rule.
 */
package json;

import com.yandex.div.json.JsonParser;
import com.yandex.div.json.JsonParserKt;
import com.yandex.div.json.JsonTemplateParserKt;
import com.yandex.div.json.ListValidator;

import java.util.List;

public final class ListValidators implements ListValidator {

    /**
     * The constants hold kinds 0 through 13 in order, so LIST_VALIDATOR_n runs case n. A new
     * instance built with a kind above 12, or a negative kind, falls to the default check just
     * like kind 13.
     */
    public static final ListValidators LIST_VALIDATOR_0 = new ListValidators(0);

    public static final ListValidators LIST_VALIDATOR_1 = new ListValidators(1);

    public static final ListValidators LIST_VALIDATOR_2 = new ListValidators(2);

    public static final ListValidators LIST_VALIDATOR_3 = new ListValidators(3);

    public static final ListValidators LIST_VALIDATOR_4 = new ListValidators(4);

    public static final ListValidators LIST_VALIDATOR_5 = new ListValidators(5);

    public static final ListValidators LIST_VALIDATOR_6 = new ListValidators(6);

    public static final ListValidators LIST_VALIDATOR_7 = new ListValidators(7);

    public static final ListValidators LIST_VALIDATOR_8 = new ListValidators(8);

    public static final ListValidators LIST_VALIDATOR_9 = new ListValidators(9);

    public static final ListValidators LIST_VALIDATOR_10 = new ListValidators(10);

    public static final ListValidators LIST_VALIDATOR_11 = new ListValidators(11);

    public static final ListValidators LIST_VALIDATOR_12 = new ListValidators(12);

    public static final ListValidators LIST_VALIDATOR_13 = new ListValidators(13);

    /**
     * Set once in the constructor and never changed, so an instance's rule stays fixed and the
     * shared constants can be reused across parses.
     */
    public final int kind;

    public ListValidators(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(List list) {
        switch (kind) {
            case 0:
                return JsonParser.d(list);
            case 1:
                return JsonParserKt.i(list);
            case 2:
                return JsonParserKt.h(list);
            case 3:
                return JsonParserKt.b(list);
            case 4:
                return JsonParserKt.f(list);
            case 5:
                return JsonTemplateParserKt.e(list);
            case 6:
                return JsonTemplateParserKt.j(list);
            case 7:
                return JsonTemplateParserKt.i(list);
            case 8:
                return JsonTemplateParserKt.q(list);
            case 9:
                return JsonTemplateParserKt.s(list);
            case 10:
                return JsonTemplateParserKt.f(list);
            case 11:
                return JsonTemplateParserKt.o(list);
            case 12:
                return JsonTemplateParserKt.n(list);
            default:
                return JsonTemplateParserKt.l(list);
        }
    }
}
