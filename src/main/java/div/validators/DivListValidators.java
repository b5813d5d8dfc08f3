/*
 * Wraps static list checks on the div2 state and tab classes as ListValidator objects. Each of the
 * thirty constants carries a kind from 0 to 29, and isValid switches on it to forward the raw list
 * to one check, returning that check's result. Kinds 0–12 go to DivStateTemplate and its
 * StateTemplate, 13–19 to DivTabs, and 20–29 to DivTabsTemplate. No cast is done, so any List, or
 * null, reaches the chosen check unchanged.
 */
package div.validators;

import com.yandex.div.json.ListValidator;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;

import java.util.List;

/**
 * Any kind outside 0–28, including negatives, takes the default branch and behaves like kind 29.
 */
public final class DivListValidators implements ListValidator
{
	/**
	 * Names are one-based and kinds zero-based: stateListRule1 is kind 0 and stateListRule30 is
	 * kind 29.
	 */
	public static final DivListValidators stateListRule1 = new DivListValidators(0);
	public static final DivListValidators stateListRule2 = new DivListValidators(1);
	public static final DivListValidators stateListRule3 = new DivListValidators(2);
	public static final DivListValidators stateListRule4 = new DivListValidators(3);
	public static final DivListValidators stateListRule5 = new DivListValidators(4);
	public static final DivListValidators stateListRule6 = new DivListValidators(5);
	public static final DivListValidators stateListRule7 = new DivListValidators(6);
	public static final DivListValidators stateListRule8 = new DivListValidators(7);
	public static final DivListValidators stateListRule9 = new DivListValidators(8);
	public static final DivListValidators stateListRule10 = new DivListValidators(9);
	public static final DivListValidators stateListRule11 = new DivListValidators(10);
	public static final DivListValidators stateListRule12 = new DivListValidators(11);
	public static final DivListValidators stateListRule13 = new DivListValidators(12);
	public static final DivListValidators stateListRule14 = new DivListValidators(13);
	public static final DivListValidators stateListRule15 = new DivListValidators(14);
	public static final DivListValidators stateListRule16 = new DivListValidators(15);
	public static final DivListValidators stateListRule17 = new DivListValidators(16);
	public static final DivListValidators stateListRule18 = new DivListValidators(17);
	public static final DivListValidators stateListRule19 = new DivListValidators(18);
	public static final DivListValidators stateListRule20 = new DivListValidators(19);
	public static final DivListValidators stateListRule21 = new DivListValidators(20);
	public static final DivListValidators stateListRule22 = new DivListValidators(21);
	public static final DivListValidators stateListRule23 = new DivListValidators(22);
	public static final DivListValidators stateListRule24 = new DivListValidators(23);
	public static final DivListValidators stateListRule25 = new DivListValidators(24);
	public static final DivListValidators stateListRule26 = new DivListValidators(25);
	public static final DivListValidators stateListRule27 = new DivListValidators(26);
	public static final DivListValidators stateListRule28 = new DivListValidators(27);
	public static final DivListValidators stateListRule29 = new DivListValidators(28);
	public static final DivListValidators stateListRule30 = new DivListValidators(29);

	/**
	 * The constructor accepts any int without a range check; the value is only interpreted inside
	 * isValid.
	 */
	public DivListValidators(int kind)
	{
		this.kind = kind;
	}

	@Override
	public final boolean isValid(List list)
	{
		// The list is raw and passed without copying or inspection, so its element types are left
		// entirely to the delegate.
		switch(kind)
		{
		case 0:
			return DivStateTemplate.w(list);

		case 1:
			return DivStateTemplate.m(list);

		case 2:
			return DivStateTemplate.e(list);

		case 3:
			return DivStateTemplate.f(list);

		case 4:
			return DivStateTemplate.c(list);

		case 5:
			return DivStateTemplate.y(list);

		case 6:
			return DivStateTemplate.a(list);

		case 7:
			return DivStateTemplate.r(list);

		case 8:
			return DivStateTemplate.d(list);

		case 9:
			return DivStateTemplate.b(list);

		case 10:
			return DivStateTemplate.t(list);

		case 11:
			// Kinds 11 and 12 use the nested StateTemplate rather than the outer class.
			return DivStateTemplate.StateTemplate.a(list);

		case 12:
			return DivStateTemplate.StateTemplate.b(list);

		case 13:
			// Kinds 13 to 19 switch from the state classes to DivTabs.
			return DivTabs.n(list);

		case 14:
			return DivTabs.d(list);

		case 15:
			return DivTabs.b(list);

		case 16:
			return DivTabs.g(list);

		case 17:
			return DivTabs.m(list);

		case 18:
			return DivTabs.e(list);

		case 19:
			return DivTabs.c(list);

		case 20:
			// Kinds 20 to 28 and the default all forward to DivTabsTemplate.
			return DivTabsTemplate.k(list);

		case 21:
			return DivTabsTemplate.g(list);

		case 22:
			return DivTabsTemplate.v(list);

		case 23:
			return DivTabsTemplate.c(list);

		case 24:
			return DivTabsTemplate.t(list);

		case 25:
			return DivTabsTemplate.d(list);

		case 26:
			return DivTabsTemplate.p(list);

		case 27:
			return DivTabsTemplate.m(list);

		case 28:
			return DivTabsTemplate.l(list);

		// Covers kind 29 and every unmatched kind.
		default:
			return DivTabsTemplate.r(list);
		}
	}

	/**
	 * Chosen once in the constructor and final, so each constant is bound to one check for its
	 * lifetime.
	 */
	public final int kind;
}
