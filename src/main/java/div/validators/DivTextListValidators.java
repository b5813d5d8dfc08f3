/*
 * Wraps static list checks on tab and text classes of div2 as ListValidator objects. Each of the
 * thirty constants holds a kind from 0 to 29, and isValid forwards the raw list to the check
 * chosen by that kind. Kinds 0–3 go to DivTabsTemplate, 4–14 to DivText, 15–17 to its nested
 * Ellipsis, 18 to its nested Range, and 19–29 to DivTextTemplate. The list is passed without
 * casting or copying, so a null or an unexpected element type reaches the check directly.
 */
package div.validators;

import com.yandex.div.json.ListValidator;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextTemplate;

import java.util.List;

/**
 * Kinds not listed, such as 30 or negative values, use the default branch and match kind 29.
 */
public final class DivTextListValidators  implements ListValidator
{
	/**
	 * textListRule1 is kind 0, so each name is one higher than its kind.
	 */
	public static final DivTextListValidators textListRule1 = new DivTextListValidators(0);
	public static final DivTextListValidators textListRule2 = new DivTextListValidators(1);
	public static final DivTextListValidators textListRule3 = new DivTextListValidators(2);
	public static final DivTextListValidators textListRule4 = new DivTextListValidators(3);
	public static final DivTextListValidators textListRule5 = new DivTextListValidators(4);
	public static final DivTextListValidators textListRule6 = new DivTextListValidators(5);
	public static final DivTextListValidators textListRule7 = new DivTextListValidators(6);
	public static final DivTextListValidators textListRule8 = new DivTextListValidators(7);
	public static final DivTextListValidators textListRule9 = new DivTextListValidators(8);
	public static final DivTextListValidators textListRule10 = new DivTextListValidators(9);
	public static final DivTextListValidators textListRule11 = new DivTextListValidators(10);
	public static final DivTextListValidators textListRule12 = new DivTextListValidators(11);
	public static final DivTextListValidators textListRule13 = new DivTextListValidators(12);
	public static final DivTextListValidators textListRule14 = new DivTextListValidators(13);
	public static final DivTextListValidators textListRule15 = new DivTextListValidators(14);
	public static final DivTextListValidators textListRule16 = new DivTextListValidators(15);
	public static final DivTextListValidators textListRule17 = new DivTextListValidators(16);
	public static final DivTextListValidators textListRule18 = new DivTextListValidators(17);
	public static final DivTextListValidators textListRule19 = new DivTextListValidators(18);
	public static final DivTextListValidators textListRule20 = new DivTextListValidators(19);
	public static final DivTextListValidators textListRule21 = new DivTextListValidators(20);
	public static final DivTextListValidators textListRule22 = new DivTextListValidators(21);
	public static final DivTextListValidators textListRule23 = new DivTextListValidators(22);
	public static final DivTextListValidators textListRule24 = new DivTextListValidators(23);
	public static final DivTextListValidators textListRule25 = new DivTextListValidators(24);
	public static final DivTextListValidators textListRule26 = new DivTextListValidators(25);
	public static final DivTextListValidators textListRule27 = new DivTextListValidators(26);
	public static final DivTextListValidators textListRule28 = new DivTextListValidators(27);
	public static final DivTextListValidators textListRule29 = new DivTextListValidators(28);
	public static final DivTextListValidators textListRule30 = new DivTextListValidators(29);

	/**
	 * Any int is accepted here; the range is only meaningful to the switch in isValid.
	 */
	public DivTextListValidators(int kind)
	{
		this.kind = kind;
	}

	@Override
	public final boolean isValid(List list)
	{
		switch(kind)
		{
		case 0:
			// The first four kinds continue the tab-template checks rather than text ones.
			return DivTabsTemplate.a(list);

		case 1:
			return DivTabsTemplate.h(list);

		case 2:
			return DivTabsTemplate.x(list);

		case 3:
			return DivTabsTemplate.q(list);

		case 4:
			// Kinds 4 to 14 use checks on DivText itself.
			return DivText.m(list);

		case 5:
			return DivText.c(list);

		case 6:
			return DivText.A(list);

		case 7:
			return DivText.s(list);

		case 8:
			return DivText.u(list);

		case 9:
			return DivText.n(list);

		case 10:
			return DivText.v(list);

		case 11:
			return DivText.z(list);

		case 12:
			return DivText.d(list);

		case 13:
			return DivText.C(list);

		case 14:
			return DivText.r(list);

		case 15:
			// Kinds 15 to 17 use the nested Ellipsis checks, and kind 18 uses Range.
			return DivText.Ellipsis.a(list);

		case 16:
			return DivText.Ellipsis.b(list);

		case 17:
			return DivText.Ellipsis.c(list);

		case 18:
			return DivText.Range.f(list);

		case 19:
			// Kinds 19 to 28 and the default use DivTextTemplate.
			return DivTextTemplate.x(list);

		case 20:
			return DivTextTemplate.I(list);

		case 21:
			return DivTextTemplate.z(list);

		case 22:
			return DivTextTemplate.j(list);

		case 23:
			return DivTextTemplate.C(list);

		case 24:
			return DivTextTemplate.l(list);

		case 25:
			return DivTextTemplate.q(list);

		case 26:
			return DivTextTemplate.e(list);

		case 27:
			return DivTextTemplate.o(list);

		case 28:
			return DivTextTemplate.h(list);

		// Reached by kind 29 and by any kind not matched above.
		default:
			return DivTextTemplate.n(list);
		}
	}

	/**
	 * Final and set in the constructor, so a constant's choice of check cannot change after it is
	 * created.
	 */
	public final int kind;
}
