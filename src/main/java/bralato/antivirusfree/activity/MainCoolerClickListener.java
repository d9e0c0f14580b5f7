/*
 * Butter Knife debounced click handler that forwards a tap to MainActivity.cooler. A quick second
 * tap is dropped by the base class.
 */
package bralato.antivirusfree.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainCoolerClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;
  final MainActivity activity;

  MainCoolerClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
      this.binding = binding;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      this.activity.cooler(view);
  }
}
