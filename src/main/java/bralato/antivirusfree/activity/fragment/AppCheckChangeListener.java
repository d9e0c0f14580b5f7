/*
 * Keeps the phone-boost fragment's selected-size total in step with app checkboxes. The checkbox
 * state decides whether the app at that index in the app cache is marked selected, and whether its
 * size divided by 1024 is added to or subtracted from the total, before the fragment redraws the
 * figure.
 */
package bralato.antivirusfree.activity.fragment;

import android.view.View;
import android.widget.CheckBox;

import bralato.antivirusfree.adapter.ItemCheckListener2;

class AppCheckChangeListener implements ItemCheckListener2{
    final PhoneBoostFragment fragment;

	AppCheckChangeListener(PhoneBoostFragment fragment)
	{
        this.fragment = fragment;
	}

	@Override
	public void onItemCheck(View view, int index)
	{
		CheckBox checkbox = (CheckBox)view;
		if (checkbox.isChecked())
		{
			checkbox.setChecked(true);
            fragment.activity.getCache().getAppCache().get(index).setSelected(true);
            // For example, an app of size 4096 adds 4 when checked and takes the same 4 back when
            // unchecked.
            fragment.selectedSize += fragment.activity.getCache().getAppCache().get(index).getSize() / 1024L;
		} else
		{
			checkbox.setChecked(false);
            fragment.activity.getCache().getAppCache().get(index).setSelected(false);
            fragment.selectedSize = (int)(fragment.selectedSize - fragment.activity.getCache().getAppCache().get(index).getSize() / 1024L);
		}
        fragment.updateSelectedSize();
	}
}
