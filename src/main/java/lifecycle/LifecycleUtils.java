/*
 * Static helper returning the owner's own Lifecycle; a null owner throws NullPointerException.
 */
package lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleUtils {

  @NonNull
  public static Lifecycle getLifecycle(LifecycleRegistryOwner owner) {
    return owner.getLifecycle();
  }
}
