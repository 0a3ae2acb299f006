// Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol: readResolve() gives the one interned symbol of a
// name, so symbols of the same name compare identical.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
    private static final Map<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

    public SimpleSymbol(final String name) {
        super(name);
    }

    public Object readResolve() {
        final SimpleSymbol known = interned.putIfAbsent(this.name, this);
        return (known == null) ? this : known;
    }
}
