// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart: (object, name) gives a procedure that
// calls the object's public method of that name.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(final Object[] args) {
            final Object target = args[0];
            final String name = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(final Object[] methodArgs) throws Throwable {
                    // This stub takes the first public method with the name and argument count;
                    // Kawa's GetNamedPart also reaches fields and weighs argument types.
                    for (final Method method : target.getClass().getMethods()) {
                        if (method.getName().equals(name) && method.getParameterCount() == methodArgs.length) {
                            try {
                                return method.invoke(target, methodArgs);
                            }
                            catch (InvocationTargetException thrown) {
                                throw thrown.getCause();
                            }
                        }
                    }
                    throw new NoSuchMethodException(target.getClass().getName() + "." + name + " with " + methodArgs.length + " arguments");
                }
            };
        }
    };
}
