/*
 * Shows the result layout only while the fragment back stack is empty, and hides it whenever a
 * fragment entry sits above it.
 */
package bralato.antivirusfree.activity;

import android.support.v4.app.FragmentManager;
import android.view.View;

class ScanningResultBackStackListener implements FragmentManager.OnBackStackChangedListener {

  ScanningResultBackStackListener(ScanningResultActivity owner) {
    this.owner = owner;
  }

  final ScanningResultActivity owner;

  @Override public void onBackStackChanged() {
    int backStackEntryCount = this.owner.getSupportFragmentManager().getBackStackEntryCount();
    // A count of 0 means every pushed fragment has been popped, so the summary becomes visible
    // again.
    if (backStackEntryCount == 0) {
      this.owner.result_layout.setVisibility(View.VISIBLE);
    } else {
      this.owner.result_layout.setVisibility(View.GONE);
    }
  }
}
