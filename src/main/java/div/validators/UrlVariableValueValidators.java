/*
 * Wraps two UrlVariableTemplate checks as ValueValidator objects. isValid casts the value to
 * String, runs UrlVariableTemplate.b for index 0 and UrlVariableTemplate.a for any other index,
 * and returns the result.
 */
package div.validators;

import com.yandex.div.json.ValueValidator;
import com.yandex.div2.UrlVariableTemplate;

public final class UrlVariableValueValidators implements ValueValidator {
    public final int index;

    public static final UrlVariableValueValidators validator0 = new UrlVariableValueValidators(0);
    public static final UrlVariableValueValidators validator1 = new UrlVariableValueValidators(1);

    public UrlVariableValueValidators(int i) {
        this.index = i;
    }

    @Override // com.yandex.div.json.ValueValidator
    public final boolean isValid(Object obj) {
        switch (this.index) {
            case 0:
                return UrlVariableTemplate.b((String) obj);
            // Reached by index 1 and by every other non-zero index.
            default:
                return UrlVariableTemplate.a((String) obj);
        }
    }
}
