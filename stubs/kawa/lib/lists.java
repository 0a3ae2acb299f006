// Stand-in for Kawa 1.x's kawa.lib.lists: the list operations the screen uses.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
    public static final Procedure car = element(0);
    public static final Procedure cadr = element(1);
    public static final Procedure caddr = element(2);
    public static final Procedure cadddr = element(3);
    public static final Procedure cdr = new Procedure() {
        @Override
        public Object applyN(final Object[] args) {
            return ((Pair)args[0]).getCdr();
        }
    };

    /** A procedure of one list that gives its element at the index. */
    private static Procedure element(final int index) {
        return new Procedure() {
            @Override
            public Object applyN(final Object[] args) {
                Object list = args[0];
                for (int i = 0; i < index; i++) {
                    // A too-short list fails here with ClassCastException, where Kawa reports
                    // WrongType.
                    list = ((Pair)list).getCdr();
                }
                return ((Pair)list).getCar();
            }
        };
    }

    public static Pair cons(final Object car, final Object cdr) {
        return Pair.make(car, cdr);
    }

    public static LList reverse(final LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
            reversed = Pair.make(((Pair)rest).getCar(), reversed);
        }
        return reversed;
    }
}
