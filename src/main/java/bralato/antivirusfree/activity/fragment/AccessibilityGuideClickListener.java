/*
 * Handles the click that accepts the accessibility prompt: it closes the prompt dialog, opens the
 * system accessibility settings screen, then shows a guide dialog built from the accessibility
 * guide layout, with no title and a transparent background.
 */
package bralato.antivirusfree.activity.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import bralato.antivirusfree.R;

class AccessibilityGuideClickListener implements View.OnClickListener{
    final PhoneBoostFragment fragment;
    final Dialog dialog;

	AccessibilityGuideClickListener(PhoneBoostFragment fragment, Dialog dialog)
	{
        this.fragment = fragment;
        this.dialog = dialog;
	}

	@Override
	public void onClick(View view)
	{
        dialog.dismiss();
        fragment.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
		Dialog guideDialog = new Dialog(fragment.getActivity());
		// Before Android M the guide window is given the system alert type so it can sit above the
		// settings screen that was just launched.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
		{
			guideDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
		// The no-title feature must be requested before setContentView, or the dialog rejects the
		// request.
		guideDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		guideDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		guideDialog.setContentView(R.layout.dialog_guide_accessibility);
		guideDialog.show();
	}
}
