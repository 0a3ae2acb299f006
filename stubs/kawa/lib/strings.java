// Stand-in for Kawa 1.x's kawa.lib.strings: string-append.
package kawa.lib;

import gnu.lists.FString;
import gnu.mapping.Procedure;

public class strings {
    public static final Procedure string$Mnappend = new Procedure() {
        @Override
        public Object applyN(final Object[] args) {
            return stringAppend(args);
        }
    };

    public static FString stringAppend(final Object... parts) {
        final StringBuilder text = new StringBuilder();
        for (final Object part : parts) {
            text.append((CharSequence)part);
        }
        return new FString(text.toString());
    }
}
