/*
 * On click, trusts the shown problem: it is added to the scan service's whitelist and removed from
 * its menace cache, each store is saved, then the problem list refreshes and the screen closes.
 */
package bralato.antivirusfree.activity;

import android.view.View;

import bralato.antivirusfree.scanner.MenaceCache;
import bralato.antivirusfree.scanner.WhitelistManager;

class FixProblemClickListener implements View.OnClickListener {

  FixProblemClickListener(ProblemDetailActivity activity) {
    this.owner = activity;
  }

  final ProblemDetailActivity owner;

  @Override public void onClick(View view) {
    // Needs owner.scanService to be bound, and each store is saved right after it changes.
    WhitelistManager whitelist = this.owner.scanService.getWhitelist();
    whitelist.addItem(this.owner.problem);
    whitelist.save();
    MenaceCache menaceCache = this.owner.scanService.getMenaceCache();
    menaceCache.removeItem(this.owner.problem);
    menaceCache.save();
    this.owner.refreshProblems();
    this.owner.finish();
  }
}
