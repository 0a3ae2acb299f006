// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo: the module instances, registered under their class
// names.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
    private static final Map<String, Object> modules = new ConcurrentHashMap<>();

    public static void register(final Object module) {
        modules.put(module.getClass().getName(), module);
    }

    /** The module registered under the class name, or null. */
    public static Object find(final String className) {
        return modules.get(className);
    }
}
