/*
 * List of guide managers that turns the classes named in a manager's DependsOn annotation into the
 * instances this list holds, in annotation order.
 */
package app.guide;

import androidx.annotation.Nullable;

import dependency.DependsOn;

import java.util.ArrayList;
import java.util.List;

public final class ManagerList extends ArrayList<GuideManager> {

    // Returns the managers named by the DependsOn annotation, or null if there are none.
    @Nullable
    public final List<GuideManager> resolveDependencies(GuideManager manager) {
        DependsOn dep = manager.getClass().getAnnotation(DependsOn.class);
        if (dep == null)
            return null;
        Class<?>[] names = dep.value();
        List<GuideManager> resolved = new ArrayList<>();
        outer:
        for (Class<?> name : names) {
            for (GuideManager mng : this) {
                // Class equality means subclasses never match. The first instance of each class is
                // taken, and a class named twice adds that instance twice.
                if (mng.getClass().equals(name)) {
                    resolved.add(mng);
                    continue outer;
                }
            }
            // Any named class with no instance in the list fails the whole lookup instead of being
            // skipped.
            throw new RuntimeException("Cant find manager with class name " + name.getSimpleName());
        }
        // Only true when the annotation names no classes, which then gives null just like a
        // missing annotation.
        if (resolved.size() == 0)
            return null;
        return resolved;
    }
}
