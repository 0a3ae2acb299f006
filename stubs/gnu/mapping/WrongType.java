// Stand-in for Kawa 1.x's gnu.mapping.WrongType: an unchecked error for an argument of the wrong
// type, naming the procedure and the argument's position.
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(final ClassCastException cause, final String procedure, final int argument, final Object value) {
        super("Argument #" + argument + " (" + value + ") to '" + procedure + "' has the wrong type", cause);
    }
}
