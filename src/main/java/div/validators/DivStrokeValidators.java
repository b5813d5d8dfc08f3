/*
 * Wraps static value checks on the stroke and tab classes of div2 as ValueValidator objects. Each
 * of the thirty constants has a kind from 0 to 29. isValid switches on that kind, casts the value
 * to the type the chosen check takes, and returns that check's result. Unlike the neighbouring
 * validator sets, the expected type changes case by case: kinds 4, 8 and 26 take a Double; 11, 12,
 * 14 and 15 take a String; all others take an Integer.
 */
package div.validators;

import com.yandex.div.json.ValueValidator;
import com.yandex.div2.DivStroke;
import com.yandex.div2.DivStrokeTemplate;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;

/**
 * Any kind not matched in the switch, such as 30 or -1, uses the default branch, the same check as
 * kind 29.
 */
public final class DivStrokeValidators  implements ValueValidator
{
	/**
	 * strokeRule1 is kind 0 and strokeRule30 is kind 29; the names are offset by one.
	 */
	public static final DivStrokeValidators strokeRule1 = new DivStrokeValidators(0);
	public static final DivStrokeValidators strokeRule2 = new DivStrokeValidators(1);
	public static final DivStrokeValidators strokeRule3 = new DivStrokeValidators(2);
	public static final DivStrokeValidators strokeRule4 = new DivStrokeValidators(3);
	public static final DivStrokeValidators strokeRule5 = new DivStrokeValidators(4);
	public static final DivStrokeValidators strokeRule6 = new DivStrokeValidators(5);
	public static final DivStrokeValidators strokeRule7 = new DivStrokeValidators(6);
	public static final DivStrokeValidators strokeRule8 = new DivStrokeValidators(7);
	public static final DivStrokeValidators strokeRule9 = new DivStrokeValidators(8);
	public static final DivStrokeValidators strokeRule10 = new DivStrokeValidators(9);
	public static final DivStrokeValidators strokeRule11 = new DivStrokeValidators(10);
	public static final DivStrokeValidators strokeRule12 = new DivStrokeValidators(11);
	public static final DivStrokeValidators strokeRule13 = new DivStrokeValidators(12);
	public static final DivStrokeValidators strokeRule14 = new DivStrokeValidators(13);
	public static final DivStrokeValidators strokeRule15 = new DivStrokeValidators(14);
	public static final DivStrokeValidators strokeRule16 = new DivStrokeValidators(15);
	public static final DivStrokeValidators strokeRule17 = new DivStrokeValidators(16);
	public static final DivStrokeValidators strokeRule18 = new DivStrokeValidators(17);
	public static final DivStrokeValidators strokeRule19 = new DivStrokeValidators(18);
	public static final DivStrokeValidators strokeRule20 = new DivStrokeValidators(19);
	public static final DivStrokeValidators strokeRule21 = new DivStrokeValidators(20);
	public static final DivStrokeValidators strokeRule22 = new DivStrokeValidators(21);
	public static final DivStrokeValidators strokeRule23 = new DivStrokeValidators(22);
	public static final DivStrokeValidators strokeRule24 = new DivStrokeValidators(23);
	public static final DivStrokeValidators strokeRule25 = new DivStrokeValidators(24);
	public static final DivStrokeValidators strokeRule26 = new DivStrokeValidators(25);
	public static final DivStrokeValidators strokeRule27 = new DivStrokeValidators(26);
	public static final DivStrokeValidators strokeRule28 = new DivStrokeValidators(27);
	public static final DivStrokeValidators strokeRule29 = new DivStrokeValidators(28);
	public static final DivStrokeValidators strokeRule30 = new DivStrokeValidators(29);

	/**
	 * The constructor does not validate kind, so an out-of-range value silently selects the
	 * default check.
	 */
	public DivStrokeValidators(int kind)
	{
		this.kind = kind;
	}

	@Override
	public final boolean isValid(Object value)
	{
		// A mismatched boxed type throws ClassCastException, for example Integer 3 given to kind
		// 4, which expects a Double. A null passes the cast.
		switch(kind)
		{
		case 0:
			return DivStroke.b((Integer)value);

		case 1:
			return DivStroke.a((Integer)value);

		case 2:
			return DivStrokeTemplate.a((Integer)value);

		case 3:
			return DivStrokeTemplate.b((Integer)value);

		case 4:
			// A Double check appears between Integer cases, so a caller must know the type of each
			// kind individually.
			return DivTabs.k((Double)value);

		case 5:
			return DivTabs.p((Integer)value);

		case 6:
			return DivTabs.f((Integer)value);

		case 7:
			return DivTabs.q((Integer)value);

		case 8:
			return DivTabs.h((Double)value);

		case 9:
			return DivTabs.j((Integer)value);

		case 10:
			return DivTabs.i((Integer)value);

		case 11:
			// Kinds 11 and 12 take a String, although the cases next to them take an Integer.
			return DivTabs.a((String)value);

		case 12:
			return DivTabs.o((String)value);

		case 13:
			return DivTabs.l((Integer)value);

		case 14:
			// Kinds 14 and 15 use the nested Item checks and also expect a String.
			return DivTabs.Item.a((String)value);

		case 15:
			return DivTabs.Item.b((String)value);

		case 16:
			// Kinds 16 to 25 go to the nested TabTitleStyle checks and all take an Integer.
			return DivTabs.TabTitleStyle.c((Integer)value);

		case 17:
			return DivTabs.TabTitleStyle.i((Integer)value);

		case 18:
			return DivTabs.TabTitleStyle.j((Integer)value);

		case 19:
			return DivTabs.TabTitleStyle.e((Integer)value);

		case 20:
			return DivTabs.TabTitleStyle.d((Integer)value);

		case 21:
			return DivTabs.TabTitleStyle.b((Integer)value);

		case 22:
			return DivTabs.TabTitleStyle.a((Integer)value);

		case 23:
			return DivTabs.TabTitleStyle.g((Integer)value);

		case 24:
			return DivTabs.TabTitleStyle.f((Integer)value);

		case 25:
			return DivTabs.TabTitleStyle.h((Integer)value);

		case 26:
			// Kind 26 is the third and last Double check.
			return DivTabsTemplate.s((Double)value);

		case 27:
			return DivTabsTemplate.u((Integer)value);

		case 28:
			return DivTabsTemplate.n((Integer)value);

		default:
			return DivTabsTemplate.j((Integer)value);
		}
	}

	/**
	 * Fixed at construction, so each constant always runs the same check with the same expected
	 * type.
	 */
	public final int kind;
}
