/*
 * Wraps ScanEntry values so they can be selected and sorted. fromList drops entries whose name
 * starts with a dot and copies the rest through fromRecord. compareTo sorts by level first and
 * then by name, ignoring case, so sorting a list of these entries groups them by level.
 */
package bralato.antivirusfree.files.entity;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.files.adapter.Selectable;
import bralato.antivirusfree.scanner.ScanEntry;

public class SortableFileEntry extends ScanEntry implements Comparable, Selectable {
    private boolean mChecked;

    public SortableFileEntry(String name, String description, int level) {
        super(name, description, level);
    }


    public static List<SortableFileEntry> fromList(List<ScanEntry> entries) {
        List<SortableFileEntry> fileEntries = new ArrayList<>();
        // A null list or an empty list returns an empty list.
        if(entries != null && entries.size() > 0){
            for (ScanEntry entry: entries){
                // exclude hidden file
                if (entry.getName().charAt(0) != '.') {
                    fileEntries.add(SortableFileEntry.fromRecord(entry));
                }
            }
        }
        return fileEntries;
    }

    public static SortableFileEntry fromRecord(ScanEntry entry) {
        return new SortableFileEntry(entry.getName(), entry.getDescription(), entry.getLevel());
    }

    public int compareEntries(SortableFileEntry other) {
        // A lower level sorts first. For example, levels 1 and 2 give -1. When levels are equal,
        // names decide case-insensitively, so "apk" comes before "Bin".
        return this.getLevel() == other.getLevel()?this.getName().compareToIgnoreCase(other.getName()):(this.getLevel() > other.getLevel()?1:-1);
    }

    @Override
    public void setChecked(boolean val) {
        mChecked = val;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    public int compareTo(Object other) {
        // Comparable is used as a raw type, so the argument is cast, and comparing against any
        // other type throws ClassCastException.
        return this.compareEntries((SortableFileEntry)other);
    }
}
