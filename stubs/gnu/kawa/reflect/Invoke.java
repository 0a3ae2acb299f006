// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: make constructs a type, given by Class or by class
// name, with the other arguments.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class Invoke {
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(final Object[] args) throws Throwable {
            // Loaded through this class's loader, which under Robolectric is the sandbox's.
            final Class<?> type = (args[0] instanceof Class) ? (Class<?>)args[0] : Class.forName(args[0].toString(), true, Invoke.class.getClassLoader());
            final Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
            for (final Constructor<?> constructor : type.getConstructors()) {
                // Picks the first constructor by count alone; Kawa's make also matches argument
                // types.
                if (constructor.getParameterCount() == constructorArgs.length) {
                    try {
                        return constructor.newInstance(constructorArgs);
                    }
                    catch (InvocationTargetException thrown) {
                        throw thrown.getCause();
                    }
                }
            }
            throw new NoSuchMethodException(type.getName() + " has no constructor of " + constructorArgs.length + " arguments");
        }
    };
}
