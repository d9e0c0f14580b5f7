/*
 * Pairs a name with a long size; natural ordering compares sizes in ascending order, while
 * equality compares names only.
 */
package bralato.antivirusfree.scanner;

/**
 * A name with a size, ordered by size.
 */
public class NameSize implements Comparable {

    private String name;
    private long size;

    public NameSize(String name, long size) {
        this.name = name;
        this.size = size;
    }

    /**
     * Returns a negative number, zero or a positive number as this size is smaller than, equal to
     * or larger than the other; sizes 10 and 20 give a negative result, so sorting puts 10 first.
     */
    public int compareSize(NameSize ns) {
        return Long.valueOf(size).compareTo(ns.getSize());
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    @Override
    public int compareTo(Object obj) {
        return this.compareSize((NameSize) obj);
    }

    @Override
    public boolean equals(Object obj) {
        // Two entries with the same name are equal even if their sizes differ; a non-NameSize
        // argument falls back to identity comparison.
        return (obj instanceof NameSize) ? name.equals(((NameSize) obj).getName()) : super.equals(obj);
    }

}
