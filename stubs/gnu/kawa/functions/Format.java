// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: formats a message whose ~A directives each
// take the text of the next argument.
package gnu.kawa.functions;

public class Format {
    /** The first of args is the format, the rest fill its ~A directives in turn. */
    public static String formatToString(final int options, final Object... args) {
        // Only ~A is filled here; Kawa's format also handles other directives, such as ~S.
        final String[] parts = args[0].toString().split("~A", -1);
        final StringBuilder text = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            text.append(args[i]).append(parts[i]);
        }
        return text.toString();
    }
}
