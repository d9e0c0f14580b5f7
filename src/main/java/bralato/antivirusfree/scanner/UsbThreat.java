/*
 * Reports a system-level problem while AppUtils.isUsbEnabled returns true, with USB texts and icon
 * from resources, and resolve hands off to AppUtils.openUsbSettings. It is never counted as
 * dangerous, and getKey returns the fixed key "usb".
 */
package bralato.antivirusfree.scanner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import bralato.antivirusfree.R;
import bralato.antivirusfree.problem.ProblemType;
import bralato.antivirusfree.util.AppUtils;

public class UsbThreat extends Threat{
	final int iconRes;
	final int messageRes;
	final int titleRes;
	final int whitelistAddMessageRes;
	final int whitelistRemoveMessageRes;
	final boolean dismissible;
	
	/**
	 * The resource ids stored here are not read by the getters below, which name the same
	 * resources directly, so changing a resource means editing both places.
	 */
	public UsbThreat(){
		iconRes = R.mipmap.ic_usb;
		messageRes = R.string.usb_message;
		titleRes = R.string.system_app_usb_menace_title;
		whitelistAddMessageRes = R.string.usb_add_whitelist_message;
		whitelistRemoveMessageRes = R.string.usb_remove_whitelist_message;
		dismissible = false;
	}
	
	/**
	 * Never counted as dangerous
	 */
	@Override
	public boolean isDangerous() {
		return false;
	}

	@Override
	public boolean isPresent(Context context) {
		return AppUtils.isUsbEnabled(context);
	}

	@Override
	public ProblemType getType() {
		return ProblemType.SystemProblem;
	}

	@Override
	public Drawable getIcon(Context context) {
		return ContextCompat.getDrawable(context, R.mipmap.ic_usb);
	}

	@Override
	public Drawable getIconLarge(Context context) {
		return ContextCompat.getDrawable(context, R.mipmap.ic_usb);
	}

	@Override
	public void resolve(Context context) {
		AppUtils.openUsbSettings(context);
	}

	@Override
	public String getTitle(Context context) {
		return context.getString(R.string.usb_title);
	}

	@Override
	public String getMessage(Context context) {
		return context.getString(R.string.usb_message);
	}

	public String getRemoveWhitelistMessage(Context context) {
		return context.getString(R.string.usb_remove_whitelist_message);
	}

	@Override
	public String getDetail(Context context) {
		// getDetail and getTitle return the same usb_title string, while getSummary uses the
		// menace title.
		return context.getString(R.string.usb_title);
	}

	@Override
	public String getSummary(Context context) {
		return context.getString(R.string.system_app_usb_menace_title);
	}

	@Override
	public String getKey() {
		return "usb";
	}
}
