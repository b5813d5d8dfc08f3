package reflection

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

object FlagUtils {

  @JvmStatic
  fun scaleOffset(positionInView: Int, screenAspect: Int, scaleFactor: Int, horizontal: Int): Int {
    // Example: (2 * 3 + 4) * 5 = 50. This is Int arithmetic, so large inputs overflow silently.
    return (positionInView * screenAspect + scaleFactor) * horizontal
  }

  // Reads the flag from the given bits and fails with the expression name when the result is null.
  @JvmStatic
  fun getBooleanFlag(flag: Flags.BooleanFlagField, flags: Int, expression: String): Boolean {
    val value = flag.get(flags)
    Intrinsics.checkNotNullExpressionValue(value, expression)
    return value
  }
}
