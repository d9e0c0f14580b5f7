/*
 * Butter Knife debounced click handler that starts a scan through MainActivity.onStartScan. Rapid
 * repeated taps run doClick only once.
 */
package bralato.antivirusfree.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainScanClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;
  final MainActivity activity;

  MainScanClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
      this.binding = binding;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      this.activity.onStartScan();
  }
}
