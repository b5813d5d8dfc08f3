/*
 * Wraps static value checks on variable, edge-inset and accessibility classes of div2 as
 * ValueValidator objects. Each of the thirty constants holds a kind from 0 to 29. isValid casts
 * the value according to that kind and forwards it to one check, returning that check's boolean.
 * Kinds 0–7 and 24–29 expect a String and kinds 8–23 expect an Integer. The wrong type throws
 * ClassCastException rather than yielding false.
 */
package div.validators;

import com.yandex.div.json.ValueValidator;
import com.yandex.div2.BoolVariable;
import com.yandex.div2.BoolVariableTemplate;
import com.yandex.div2.ColorVariable;
import com.yandex.div2.ColorVariableTemplate;
import com.yandex.div2.DivAbsoluteEdgeInsets;
import com.yandex.div2.DivAbsoluteEdgeInsetsTemplate;
import com.yandex.div2.DivAccessibility;

/**
 * Kinds outside 0–28 reach the default branch, so for example kind 42 runs the same check as kind
 * 29.
 */
public final class DivValueValidators  implements ValueValidator
{
	/**
	 * Names count from one and do not follow the checked class: boolValueRule9 is kind 8, which
	 * forwards to DivAbsoluteEdgeInsets.
	 */
	public static final DivValueValidators boolValueRule1 = new DivValueValidators(0);
	public static final DivValueValidators boolValueRule2 = new DivValueValidators(1);
	public static final DivValueValidators boolValueRule3 = new DivValueValidators(2);
	public static final DivValueValidators boolValueRule4 = new DivValueValidators(3);
	public static final DivValueValidators boolValueRule5 = new DivValueValidators(4);
	public static final DivValueValidators boolValueRule6 = new DivValueValidators(5);
	public static final DivValueValidators boolValueRule7 = new DivValueValidators(6);
	public static final DivValueValidators boolValueRule8 = new DivValueValidators(7);
	public static final DivValueValidators boolValueRule9 = new DivValueValidators(8);
	public static final DivValueValidators boolValueRule10 = new DivValueValidators(9);
	public static final DivValueValidators boolValueRule11 = new DivValueValidators(10);
	public static final DivValueValidators boolValueRule12 = new DivValueValidators(11);
	public static final DivValueValidators boolValueRule13 = new DivValueValidators(12);
	public static final DivValueValidators boolValueRule14 = new DivValueValidators(13);
	public static final DivValueValidators boolValueRule15 = new DivValueValidators(14);
	public static final DivValueValidators boolValueRule16 = new DivValueValidators(15);
	public static final DivValueValidators boolValueRule17 = new DivValueValidators(16);
	public static final DivValueValidators boolValueRule18 = new DivValueValidators(17);
	public static final DivValueValidators boolValueRule19 = new DivValueValidators(18);
	public static final DivValueValidators boolValueRule20 = new DivValueValidators(19);
	public static final DivValueValidators boolValueRule21 = new DivValueValidators(20);
	public static final DivValueValidators boolValueRule22 = new DivValueValidators(21);
	public static final DivValueValidators boolValueRule23 = new DivValueValidators(22);
	public static final DivValueValidators boolValueRule24 = new DivValueValidators(23);
	public static final DivValueValidators boolValueRule25 = new DivValueValidators(24);
	public static final DivValueValidators boolValueRule26 = new DivValueValidators(25);
	public static final DivValueValidators boolValueRule27 = new DivValueValidators(26);
	public static final DivValueValidators boolValueRule28 = new DivValueValidators(27);
	public static final DivValueValidators boolValueRule29 = new DivValueValidators(28);
	public static final DivValueValidators boolValueRule30 = new DivValueValidators(29);

	/**
	 * No range check is made on kind; an out-of-range value only affects which branch isValid
	 * takes.
	 */
	public DivValueValidators(int kind)
	{
		this.kind = kind;
	}

	@Override
	public final boolean isValid(Object value)
	{
		// A String given to an Integer kind, such as "1" for kind 8, throws at the cast. A null
		// passes every cast and reaches the delegate.
		switch(kind)
		{
		case 0:
			return BoolVariable.b((String)value);

		case 1:
			return BoolVariable.a((String)value);

		case 2:
			return BoolVariableTemplate.a((String)value);

		case 3:
			return BoolVariableTemplate.b((String)value);

		case 4:
			// Kinds 4 to 7 move on to the color variable classes but still expect a String.
			return ColorVariable.b((String)value);

		case 5:
			return ColorVariable.a((String)value);

		case 6:
			return ColorVariableTemplate.a((String)value);

		case 7:
			return ColorVariableTemplate.b((String)value);

		case 8:
			// Kinds 8 to 23 all take an Integer, eight for DivAbsoluteEdgeInsets and eight for its
			// template class.
			return DivAbsoluteEdgeInsets.b((Integer)value);

		case 9:
			return DivAbsoluteEdgeInsets.c((Integer)value);

		case 10:
			return DivAbsoluteEdgeInsets.f((Integer)value);

		case 11:
			return DivAbsoluteEdgeInsets.a((Integer)value);

		case 12:
			return DivAbsoluteEdgeInsets.g((Integer)value);

		case 13:
			return DivAbsoluteEdgeInsets.e((Integer)value);

		case 14:
			return DivAbsoluteEdgeInsets.d((Integer)value);

		case 15:
			return DivAbsoluteEdgeInsets.h((Integer)value);

		case 16:
			return DivAbsoluteEdgeInsetsTemplate.d((Integer)value);

		case 17:
			return DivAbsoluteEdgeInsetsTemplate.h((Integer)value);

		case 18:
			return DivAbsoluteEdgeInsetsTemplate.c((Integer)value);

		case 19:
			return DivAbsoluteEdgeInsetsTemplate.e((Integer)value);

		case 20:
			return DivAbsoluteEdgeInsetsTemplate.f((Integer)value);

		case 21:
			return DivAbsoluteEdgeInsetsTemplate.g((Integer)value);

		case 22:
			return DivAbsoluteEdgeInsetsTemplate.b((Integer)value);

		case 23:
			return DivAbsoluteEdgeInsetsTemplate.a((Integer)value);

		case 24:
			// From kind 24 the expected type returns to String, for the DivAccessibility checks.
			return DivAccessibility.d((String)value);

		case 25:
			return DivAccessibility.a((String)value);

		case 26:
			return DivAccessibility.e((String)value);

		case 27:
			return DivAccessibility.f((String)value);

		case 28:
			return DivAccessibility.b((String)value);

		// Covers kind 29 and every unmatched kind.
		default:
			return DivAccessibility.c((String)value);
		}
	}

	/**
	 * Final and assigned once, so each constant keeps one fixed check.
	 */
	public final int kind;
}
