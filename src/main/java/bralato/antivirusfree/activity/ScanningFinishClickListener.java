/*
 * Dialog button handler that finishes the scanning activity, whichever button was pressed.
 */
package bralato.antivirusfree.activity;

import android.content.DialogInterface;

class ScanningFinishClickListener implements DialogInterface.OnClickListener {

  ScanningFinishClickListener(ScanningActivity owner) {
    this.owner = owner;
  }

  final ScanningActivity owner;

  @Override public void onClick(DialogInterface dialog, int which) {
    this.owner.finish();
  }
}
