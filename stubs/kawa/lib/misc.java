// Stand-in for Kawa 1.x's kawa.lib.misc: symbols to and from strings, and force.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

public class misc {
    public static SimpleSymbol string$To$Symbol(final CharSequence name) {
        return (SimpleSymbol)new SimpleSymbol(name.toString()).readResolve();
    }

    public static String symbol$To$String(final Symbol symbol) {
        return symbol.toString();
    }

    /** A promise gives its value; anything else is its own value. */
    public static Object force(final Object promise) throws Throwable {
        return (promise instanceof Promise) ? ((Promise)promise).force() : promise;
    }
}
