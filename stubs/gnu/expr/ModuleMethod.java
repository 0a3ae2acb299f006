// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure of a module, told apart there by its
// selector. A call is first matched by the module's matchN, which stores the arguments in the
// CallContext, and then applied with them by its applyN.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
    /** A match code of NO_MATCH_ARGUMENT + n refuses argument n. */
    private static final int NO_MATCH_ARGUMENT = -786432;
    public final ModuleBody module;
    public final int selector;
    private final Object name;

    public ModuleMethod(final ModuleBody module, final int selector, final Object name, final int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    @Override
    public Object applyN(final Object[] args) throws Throwable {
        final CallContext ctx = CallContext.getInstance();
        final int code;
        switch (args.length) {
            case 0: code = this.module.match0(this, ctx); break;
            case 1: code = this.module.match1(this, args[0], ctx); break;
            case 2: code = this.module.match2(this, args[0], args[1], ctx); break;
            case 4: code = this.module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
            // Three arguments, or more than four, are refused here; Kawa's ModuleMethod matches
            // them through match3 and matchN.
            default: code = ModuleBody.NO_MATCH;
        }
        if (code != 0) {
            final int argument = code - NO_MATCH_ARGUMENT;
            if (argument >= 1 && argument <= args.length) {
                throw new WrongType(null, this.toString(), argument, args[argument - 1]);
            }
            throw ModuleBody.refused(this, args.length);
        }
        switch (ctx.pc) {
            case 0: return this.module.apply0(this);
            case 1: return this.module.apply1(this, ctx.value1);
            case 2: return this.module.apply2(this, ctx.value1, ctx.value2);
            default: return this.module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
        }
    }

    @Override
    public String toString() {
        return String.valueOf(this.name);
    }
}
