package bralato.antivirusfree.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bralato.antivirusfree.R;

/**
 * Wires the main screen's feature cards to their debounced click handlers.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {

    /**
     * Every id is required, so binding throws if the layout lacks one.
     */
    public MainActivity_ViewBinding(T target, View source) {
        // The quoted method name appears only in the error message when the view is missing.
        Utils.findRequiredView(source, R.id.main_scan, "method 'onStartScan'")
                .setOnClickListener(new MainScanClickListener(this, target));
        Utils.findRequiredView(source, R.id.main_whitelist, "method 'whitelist'")
                .setOnClickListener(new MainWhitelistClickListener(this, target));
        Utils.findRequiredView(source, R.id.main_applock, "method 'applock'")
                .setOnClickListener(new MainApplockClickListener(this, target));
        Utils.findRequiredView(source, R.id.main_cooler, "method 'cooler'")
                .setOnClickListener(new MainCoolerClickListener(this, target));
        Utils.findRequiredView(source, R.id.main_vault, "method 'vault'")
                .setOnClickListener(new MainVaultClickListener(this, target));
    }

    @Override
    public void unbind() {
    }
}
