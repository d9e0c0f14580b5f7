package bralato.antivirusfree.activity.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;

import bralato.antivirusfree.R;

class AccessibilityGuideClickListener implements View.OnClickListener{
    final PhoneBoostFragment fragment;
    final Dialog dialog;

	AccessibilityGuideClickListener(PhoneBoostFragment phoneboostfragment, Dialog dialog1)
	{
        fragment = phoneboostfragment;
        dialog = dialog1;
	}

	@Override
	public void onClick(View view)
	{
        // The guide dialog is closed before the settings screen opens, and a second guide dialog
        // is then shown over it.
        dialog.dismiss();
        fragment.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
		Dialog dialog1 = new Dialog(fragment.getActivity());
		// Below API 23 the dialog window type is changed so it can appear over the settings
		// screen.
		if (Build.VERSION.SDK_INT < 23)
		{
			dialog1.getWindow().setType(2003);
		}
		dialog1.requestWindowFeature(1);
		// A transparent background lets the guide layout define its own shape.
		dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
		dialog1.setContentView(R.layout.dialog_guide_accessibility);
		dialog1.show();
	}
}
