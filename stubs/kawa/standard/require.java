// Stand-in for Kawa 1.x's kawa.standard.require: find gives the module of a class name.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The module registered under the class name, else a new, registered instance of it. */
    public static Object find(final String className) {
        Object module = ModuleInfo.find(className);
        if (module == null) {
            try {
                module = Class.forName(className, true, require.class.getClassLoader()).getConstructor().newInstance();
            }
            catch (ReflectiveOperationException missing) {
                throw new IllegalStateException("no module " + className, missing);
            }
            ModuleInfo.register(module);
        }
        return module;
    }
}
