// Stand-in for Kawa 1.x's gnu.mapping.Symbol: a named symbol whose text is its name.
package gnu.mapping;

public abstract class Symbol {
    protected final String name;

    protected Symbol(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
