/*
 * Handles the app lock enable button by either locking the chosen apps at once or walking the user
 * through setup first. A stored password in App_Lock_Settings means setup is done, so checked
 * entries go to the fragment's lock manager, leave the fragment's list, and the host screen is
 * refreshed. Without a password the checks run in order: the AppUtils app lock permission on API
 * 22 and later, overlay permission on API 23 and later, then the accessibility service. Each
 * failed check opens the matching settings screen, and only when all pass does the password
 * creation screen start.
 */
package bralato.antivirusfree.activity.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.activity.ResultAppLockCreatePasswordActivity;
import bralato.antivirusfree.scanner.LockedAppEntry;
import bralato.antivirusfree.util.AppUtils;

class AppLockEnableClickListener implements View.OnClickListener{

    final ResultAppLockFragment fragment;

    AppLockEnableClickListener(ResultAppLockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The password key marks finished setup: null means no password exists yet, so no app is
        // locked here and the setup branches below run instead.
        SharedPreferences prefs = fragment.getActivity().getSharedPreferences("App_Lock_Settings", Context.MODE_PRIVATE);
        String password = prefs.getString("password", null);
        if (password !=null) {
            // Locked entries are collected into a separate list and removed after the loop,
            // because removing from fragment.apps during the for-each would throw
            // ConcurrentModificationException.
            List<LockedAppEntry> removedEntries = new ArrayList<LockedAppEntry>();
            for (LockedAppEntry entry : fragment.apps) {
                if (entry.isLocked()) {
                    fragment.lockManager.lockApp(entry);
                    removedEntries.add(entry);
                }
            }
            fragment.apps.removeAll(removedEntries);
            // The fragment leaves the back stack before the host is restyled and refreshed, so the
            // host is shown with the danger background and its updated contents.
            fragment.getActivity().getSupportFragmentManager().popBackStack();
            fragment.host.setBackgroundResource(R.drawable.background_danger);
            fragment.host.refresh();
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && !AppUtils.hasAppLockPermission(fragment.getActivity())) {
            AppUtils.requestAppLockPermission(fragment.getActivity());
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Overlay permission is required before the accessibility check; without it the user
            // is sent to this app's own overlay settings page, addressed by its package URI.
            if (Settings.canDrawOverlays(fragment.getActivity())) {
                if (AppUtils.isAccessibilityServiceEnabled(fragment.getActivity())) {
                    fragment.startActivity(new Intent(fragment.getActivity(),
                            ResultAppLockCreatePasswordActivity.class));
                } else {

                    // The accessibility settings screen is started first, then a transparent,
                    // title-less guide dialog is built on this fragment's activity and shown.
                    fragment.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));

                    final Dialog dialog = new Dialog(fragment.getActivity());

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                    }
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.dialog_guide_accessibility);
                    dialog.show();
                }
            } else {
                fragment.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + fragment.getActivity().getPackageName())));
            }
        }
        else if (AppUtils.isAccessibilityServiceEnabled(fragment.getActivity())) {
            fragment.startActivity(new Intent(fragment.getActivity(),
                    ResultAppLockCreatePasswordActivity.class));
        }
        else {
            // Below API 23 no overlay check is made; an inactive accessibility service sends the
            // user to its settings and shows the same guide dialog as the branch above.
            fragment.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));

            final Dialog dialog = new Dialog(fragment.getActivity());

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_guide_accessibility);
            dialog.show();
        }

    }
}
