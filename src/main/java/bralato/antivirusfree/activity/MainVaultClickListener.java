/*
 * Butter Knife debounced click handler that forwards a tap to MainActivity.vault. A double tap
 * reaches doClick only once.
 */
package bralato.antivirusfree.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainVaultClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;
  final MainActivity activity;

  MainVaultClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
      this.binding = binding;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      this.activity.vault(view);
  }
}
