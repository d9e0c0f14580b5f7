/*
 * Butter Knife click handler that starts a scan on AVMainActivity. The debouncing base class lets
 * a rapid double tap run doClick only once.
 */
package bralato.antivirusfree.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AVMainScanClickListener extends DebouncingOnClickListener {
  final AVMainActivity_ViewBinding binding;
  final AVMainActivity activity;

  AVMainScanClickListener(AVMainActivity_ViewBinding binding, AVMainActivity activity) {
      this.binding = binding;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      this.activity.onStartScan();
  }
}
