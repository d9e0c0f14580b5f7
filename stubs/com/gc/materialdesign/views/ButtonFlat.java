// Stand-in for the MaterialDesignLibrary (navasmdc) ButtonFlat: a borderless text button.
package com.gc.materialdesign.views;

import android.content.Context;
import android.widget.Button;

public class ButtonFlat extends Button {

    public ButtonFlat(Context context) {
        super(context, null, android.R.attr.borderlessButtonStyle);
    }
}
