package bralato.antivirusfree.activity.base;

import android.view.View;

import butterknife.Unbinder;

/**
 * Binding of the base screen: it binds no view of its own; subclasses' bindings extend it.
 */
public class SuperBarActivity_ViewBinding<T extends SuperBarActivity> implements Unbinder {
    protected T target;

    /**
     * The base screen binds no views, so source is not read.
     */
    public SuperBarActivity_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
    }
}
