/*
 * Adapts a fixed set of static checks on the div2 model classes to the ValueValidator interface,
 * so that each check can be passed around as an object. Each of the thirty public constants is
 * built with a distinct kind from 0 to 29. isValid switches on that kind, casts the value to the
 * type that check takes, and returns the check's boolean unchanged. Kinds 0–13 expect a String,
 * 14–21 and 26–29 an Integer, and 22–25 a Double. A value of the wrong type throws instead of
 * returning false.
 */
package div.validators;

import com.yandex.div.json.ValueValidator;
import com.yandex.div2.DivAccessibilityTemplate;
import com.yandex.div2.DivAction;
import com.yandex.div2.DivActionTemplate;
import com.yandex.div2.DivAnimation;
import com.yandex.div2.DivAnimationTemplate;
import com.yandex.div2.DivAspect;
import com.yandex.div2.DivAspectTemplate;
import com.yandex.div2.DivBlur;
import com.yandex.div2.DivBlurTemplate;

/**
 * Kinds outside 0–28 fall to the default branch, so a negative kind or one above 29 behaves
 * exactly like kind 29.
 */
public final class DivCommonValidators  implements ValueValidator
{
	/**
	 * Constant names count from one while kinds count from zero, so commonRule1 is kind 0 and
	 * commonRule30 is kind 29.
	 */
	public static final DivCommonValidators commonRule1 = new DivCommonValidators(0);
	public static final DivCommonValidators commonRule2 = new DivCommonValidators(1);
	public static final DivCommonValidators commonRule3 = new DivCommonValidators(2);
	public static final DivCommonValidators commonRule4 = new DivCommonValidators(3);
	public static final DivCommonValidators commonRule5 = new DivCommonValidators(4);
	public static final DivCommonValidators commonRule6 = new DivCommonValidators(5);
	public static final DivCommonValidators commonRule7 = new DivCommonValidators(6);
	public static final DivCommonValidators commonRule8 = new DivCommonValidators(7);
	public static final DivCommonValidators commonRule9 = new DivCommonValidators(8);
	public static final DivCommonValidators commonRule10 = new DivCommonValidators(9);
	public static final DivCommonValidators commonRule11 = new DivCommonValidators(10);
	public static final DivCommonValidators commonRule12 = new DivCommonValidators(11);
	public static final DivCommonValidators commonRule13 = new DivCommonValidators(12);
	public static final DivCommonValidators commonRule14 = new DivCommonValidators(13);
	public static final DivCommonValidators commonRule15 = new DivCommonValidators(14);
	public static final DivCommonValidators commonRule16 = new DivCommonValidators(15);
	public static final DivCommonValidators commonRule17 = new DivCommonValidators(16);
	public static final DivCommonValidators commonRule18 = new DivCommonValidators(17);
	public static final DivCommonValidators commonRule19 = new DivCommonValidators(18);
	public static final DivCommonValidators commonRule20 = new DivCommonValidators(19);
	public static final DivCommonValidators commonRule21 = new DivCommonValidators(20);
	public static final DivCommonValidators commonRule22 = new DivCommonValidators(21);
	public static final DivCommonValidators commonRule23 = new DivCommonValidators(22);
	public static final DivCommonValidators commonRule24 = new DivCommonValidators(23);
	public static final DivCommonValidators commonRule25 = new DivCommonValidators(24);
	public static final DivCommonValidators commonRule26 = new DivCommonValidators(25);
	public static final DivCommonValidators commonRule27 = new DivCommonValidators(26);
	public static final DivCommonValidators commonRule28 = new DivCommonValidators(27);
	public static final DivCommonValidators commonRule29 = new DivCommonValidators(28);
	public static final DivCommonValidators commonRule30 = new DivCommonValidators(29);

	/**
	 * The constructor is public and does not check its range, so callers can build extra instances
	 * with any int.
	 */
	public DivCommonValidators(int kind)
	{
		this.kind = kind;
	}

	@Override
	public final boolean isValid(Object value)
	{
		// A value of the wrong boxed type for the kind, such as an Integer given to kind 0, throws
		// ClassCastException rather than returning false. A null passes any cast and reaches the
		// delegate as it is.
		switch(kind)
		{
		case 0:
			return DivAccessibilityTemplate.a((String)value);

		case 1:
			return DivAccessibilityTemplate.c((String)value);

		case 2:
			return DivAccessibilityTemplate.e((String)value);

		case 3:
			return DivAccessibilityTemplate.f((String)value);

		case 4:
			return DivAccessibilityTemplate.d((String)value);

		case 5:
			return DivAccessibilityTemplate.b((String)value);

		case 6:
			return DivAction.c((String)value);

		case 7:
			return DivAction.a((String)value);

		case 8:
			return DivAction.MenuItem.a((String)value);

		case 9:
			return DivAction.MenuItem.c((String)value);

		case 10:
			return DivActionTemplate.b((String)value);

		case 11:
			return DivActionTemplate.d((String)value);

		case 12:
			return DivActionTemplate.MenuItemTemplate.d((String)value);

		case 13:
			return DivActionTemplate.MenuItemTemplate.c((String)value);

		// From kind 14 the expected type changes from String to Integer.
		case 14:
			return DivAnimation.d((Integer)value);

		case 15:
			return DivAnimation.e((Integer)value);

		case 16:
			return DivAnimation.b((Integer)value);

		case 17:
			return DivAnimation.a((Integer)value);

		case 18:
			return DivAnimationTemplate.d((Integer)value);

		case 19:
			return DivAnimationTemplate.e((Integer)value);

		case 20:
			return DivAnimationTemplate.b((Integer)value);

		case 21:
			return DivAnimationTemplate.f((Integer)value);

		// Only kinds 22 to 25 take a Double. An Integer such as 5 fails this cast because Java
		// does not widen boxed types.
		case 22:
			return DivAspect.a((Double)value);

		case 23:
			return DivAspect.b((Double)value);

		case 24:
			return DivAspectTemplate.b((Double)value);

		case 25:
			return DivAspectTemplate.a((Double)value);

		case 26:
			return DivBlur.a((Integer)value);

		case 27:
			return DivBlur.b((Integer)value);

		case 28:
			return DivBlurTemplate.b((Integer)value);

		// Reached by kind 29 and by every kind not matched above.
		default:
			return DivBlurTemplate.a((Integer)value);
		}
	}

	/**
	 * Selects the branch in isValid. It is final and set once in the constructor, so a constant's
	 * check never changes.
	 */
	public final int kind;
}
