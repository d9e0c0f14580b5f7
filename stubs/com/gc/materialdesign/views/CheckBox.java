// Stand-in for the MaterialDesignLibrary (navasmdc) CheckBox: a plain CheckBox whose taps report to an OnCheckListener.
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;

public class CheckBox extends android.widget.CheckBox {

    public interface OnCheckListener {
        void onCheck(CheckBox view, boolean check);
    }

    private OnCheckListener onCheckListener;

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOncheckListener(OnCheckListener listener) {
        onCheckListener = listener;
    }

    public boolean isCheck() {
        return isChecked();
    }

    /** A tap toggles the state and then tells the listener; setChecked from code does not. */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (onCheckListener != null) {
            onCheckListener.onCheck(this, isChecked());
        }
        return handled;
    }
}
