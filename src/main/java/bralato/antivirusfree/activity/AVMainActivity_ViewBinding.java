/*
 * Wires the main activity's start-scan view. It finds the required view by id and installs a click
 * listener built from this binding and the target activity. This happens after the parent binding
 * has done its own wiring in the super constructor.
 */
package bralato.antivirusfree.activity;

import android.view.View;

import butterknife.internal.Utils;

import bralato.antivirusfree.R;
import bralato.antivirusfree.activity.base.SuperBarActivity_ViewBinding;

public class AVMainActivity_ViewBinding<T extends AVMainActivity> extends SuperBarActivity_ViewBinding<T> {
    private View scanButton;

    public AVMainActivity_ViewBinding(T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_start_scan, "method 'onStartScan'");
        scanButton = view;
        view.setOnClickListener(new AVMainScanClickListener(this, target));
    }
}
