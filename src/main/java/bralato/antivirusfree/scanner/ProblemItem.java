/*
 * Mutable holder for one displayed problem: title, description, icon, count, a checked flag and a
 * numeric priority. ProblemComparator sorts items by that priority, and getPriorityName turns it
 * into a label through AppUtils. All fields stay null, zero or false until their setters are
 * called.
 */
package bralato.antivirusfree.scanner;

import android.graphics.drawable.Drawable;

import bralato.antivirusfree.util.AppUtils;

public class ProblemItem {
    private int count;
    /**
     * Declared as CharSequence rather than String, so styled text can be stored as the title.
     */
    private CharSequence title;
    private String description;
    private Drawable icon;
    private int priority;
    private boolean checked;

    public CharSequence getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void  setPriority(int priority){
        this.priority = priority;
    }

    public String getDescription() {
        return description;
    }

    public int getCount() {
        return count;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Computed on each call from the current priority, so it follows any later setPriority call.
     */
    public String getPriorityName() {
        return AppUtils.getPriorityName(priority);
    }

    public boolean isChecked() {
        return checked;
    }
}
