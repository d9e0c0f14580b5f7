package bralato.antivirusfree.scanner;

/**
 * Wraps a name so it can serve as a set or map key. Equality and hash both follow the name alone.
 */
public class NameKey {
    private String name;

    public NameKey(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj != null) {
            NameKey toCompare = (NameKey) obj;
            result = this.name.equals(toCompare.name);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
