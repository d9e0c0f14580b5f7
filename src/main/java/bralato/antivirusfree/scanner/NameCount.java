/*
 * Pairs a name with an integer count; two instances are equal and hash alike whenever their names
 * match, whatever their counts.
 */
package bralato.antivirusfree.scanner;

/**
 * Name and count.
 */
public class NameCount {

    private String name;
    private int count;

    public NameCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the name is compared, so ("a", 1) equals ("a", 5), and a HashSet keeps just the
        // first of them.
        return (obj == null) ? false : name.equals(((NameCount) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

}
