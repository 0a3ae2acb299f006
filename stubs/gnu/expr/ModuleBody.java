// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: the procedures of a module. A subclass overrides
// matchN and applyN for its selectors; the base methods refuse the call.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
    /** Match code for a call that no procedure of the module takes. */
    static final int NO_MATCH = -1;

    public int match0(final ModuleMethod method, final CallContext ctx) {
        return NO_MATCH;
    }

    public int match1(final ModuleMethod method, final Object arg1, final CallContext ctx) {
        return NO_MATCH;
    }

    public int match2(final ModuleMethod method, final Object arg1, final Object arg2, final CallContext ctx) {
        return NO_MATCH;
    }

    public int match4(final ModuleMethod method, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final CallContext ctx) {
        return NO_MATCH;
    }

    public Object apply0(final ModuleMethod method) throws Throwable {
        throw refused(method, 0);
    }

    public Object apply1(final ModuleMethod method, final Object arg1) throws Throwable {
        throw refused(method, 1);
    }

    public Object apply2(final ModuleMethod method, final Object arg1, final Object arg2) throws Throwable {
        throw refused(method, 2);
    }

    public Object apply4(final ModuleMethod method, final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
        throw refused(method, 4);
    }

    static IllegalArgumentException refused(final ModuleMethod method, final int count) {
        return new IllegalArgumentException("procedure " + method + " does not take " + count + " arguments");
    }

    /** Restores the consumer a module body replaced, then rethrows its error, if any, unchecked. */
    public static void runCleanup(final CallContext ctx, final Throwable error, final Consumer consumer) {
        ctx.consumer = consumer;
        if (error != null) {
            ModuleBody.<RuntimeException>rethrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(final Throwable error) throws T {
        throw (T)error;
    }
}
