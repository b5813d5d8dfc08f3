/*
 * Serves as both a div JSON ValueValidator and a ParsingErrorLogger, with one shared instance per
 * rule. For validation, kind picks one of 24 static checks in JsonParser, JsonParserKt,
 * JsonTemplateParser, JsonTemplateParserKt or JsonTopologicalSorting, and the value is cast first
 * where the check takes a String or JSONSerializable. For logging, kind 0 goes through
 * ParsingErrors.logParsingError and every other kind through ParsingErrors.reportAssertion.
 * Template errors are routed back into this object's own logError, so the same kind selects
 * unrelated behaviour in the two roles.
 */
package json;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonParser;
import com.yandex.div.json.JsonParserKt;
import com.yandex.div.json.JsonTemplateParser;
import com.yandex.div.json.JsonTemplateParserKt;
import com.yandex.div.json.JsonTopologicalSorting;
import com.yandex.div.json.ParsingErrorLogger;
import com.yandex.div.json.ValueValidator;

public final class ValueValidators implements ValueValidator, ParsingErrorLogger {

    /**
     * VALUE_VALIDATOR_n carries kind n for n from 0 to 23; kind 23, any higher kind and any
     * negative kind all reach the default check.
     */
    public static final ValueValidators VALUE_VALIDATOR_0 = new ValueValidators(0);

    public static final ValueValidators VALUE_VALIDATOR_1 = new ValueValidators(1);

    public static final ValueValidators VALUE_VALIDATOR_2 = new ValueValidators(2);

    public static final ValueValidators VALUE_VALIDATOR_3 = new ValueValidators(3);

    public static final ValueValidators VALUE_VALIDATOR_4 = new ValueValidators(4);

    public static final ValueValidators VALUE_VALIDATOR_5 = new ValueValidators(5);

    public static final ValueValidators VALUE_VALIDATOR_6 = new ValueValidators(6);

    public static final ValueValidators VALUE_VALIDATOR_7 = new ValueValidators(7);

    public static final ValueValidators VALUE_VALIDATOR_8 = new ValueValidators(8);

    public static final ValueValidators VALUE_VALIDATOR_9 = new ValueValidators(9);

    public static final ValueValidators VALUE_VALIDATOR_10 = new ValueValidators(10);

    public static final ValueValidators VALUE_VALIDATOR_11 = new ValueValidators(11);

    public static final ValueValidators VALUE_VALIDATOR_12 = new ValueValidators(12);

    public static final ValueValidators VALUE_VALIDATOR_13 = new ValueValidators(13);

    public static final ValueValidators VALUE_VALIDATOR_14 = new ValueValidators(14);

    public static final ValueValidators VALUE_VALIDATOR_15 = new ValueValidators(15);

    public static final ValueValidators VALUE_VALIDATOR_16 = new ValueValidators(16);

    public static final ValueValidators VALUE_VALIDATOR_17 = new ValueValidators(17);

    public static final ValueValidators VALUE_VALIDATOR_18 = new ValueValidators(18);

    public static final ValueValidators VALUE_VALIDATOR_19 = new ValueValidators(19);

    public static final ValueValidators VALUE_VALIDATOR_20 = new ValueValidators(20);

    public static final ValueValidators VALUE_VALIDATOR_21 = new ValueValidators(21);

    public static final ValueValidators VALUE_VALIDATOR_22 = new ValueValidators(22);

    public static final ValueValidators VALUE_VALIDATOR_23 = new ValueValidators(23);

    /**
     * These repeat kinds 0 and 1, so they act exactly like VALUE_VALIDATOR_0 and VALUE_VALIDATOR_1
     * in both roles.
     */
    public static final ValueValidators VALUE_VALIDATOR_0_ALT = new ValueValidators(0);

    public static final ValueValidators VALUE_VALIDATOR_1_ALT = new ValueValidators(1);

    /**
     * Set only in the constructor; it chooses both the validation check and the logging path.
     */
    public final int kind;

    public ValueValidators(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isValid(Object value) {
        switch (kind) {
            case 0:
                return JsonParser.b(value);
            case 1:
                return JsonParser.c((String) value);
            case 2:
                return JsonParserKt.g(value);
            case 3:
                return JsonParserKt.j((JSONSerializable) value);
            case 4:
                return JsonParserKt.l(value);
            case 5:
                return JsonParserKt.e(value);
            case 6:
                return JsonParserKt.a(value);
            case 7:
                return JsonParserKt.d(value);
            case 8:
                return JsonParserKt.c(value);
            case 9:
                return JsonParserKt.k(value);
            case 10:
                return JsonTemplateParser.a((String) value);
            case 11:
                return JsonTemplateParserKt.g((String) value);
            case 12:
                return JsonTemplateParserKt.b(value);
            case 13:
                return JsonTemplateParserKt.p(value);
            case 14:
                return JsonTemplateParserKt.r(value);
            case 15:
                return JsonTemplateParserKt.a(value);
            case 16:
                return JsonTemplateParserKt.t(value);
            case 17:
                return JsonTemplateParserKt.d(value);
            case 18:
                return JsonTemplateParserKt.h((JSONSerializable) value);
            case 19:
                return JsonTemplateParserKt.k(value);
            case 20:
                return JsonTemplateParserKt.m(value);
            case 21:
                return JsonTemplateParserKt.c(value);
            case 22:
                return JsonTopologicalSorting.a((String) value);
            // Kind 23 and every unlisted kind land here, so the value must be a String for them.
            default:
                return JsonTopologicalSorting.b((String) value);
        }
    }

    @Override
    public void logError(Exception e) {
        switch (kind) {
            case 0:
                ParsingErrors.logParsingError(e);
                break;
            default:
                ParsingErrors.reportAssertion(e);
                break;
        }
    }

    @Override
    public void logTemplateError(Exception e, String str) {
        switch (kind) {
            case 0:
                ParsingErrors.delegateLogError(this, e, str);
                break;
            default:
                ParsingErrors.delegateLogError(this, e, str);
                break;
        }
    }
}
