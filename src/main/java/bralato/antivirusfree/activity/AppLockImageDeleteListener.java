/*
 * Click handler that deletes one image file, removes the item's path from the remover store and
 * closes the image screen.
 */
package bralato.antivirusfree.activity;

import android.view.View;

import java.io.File;

import bralato.antivirusfree.c.ImageRemover;
import bralato.antivirusfree.scanner.SortableItem;

class AppLockImageDeleteListener implements View.OnClickListener {

  AppLockImageDeleteListener(AppLockImageActivity activity, File file, ImageRemover store,
      SortableItem item) {
    this.activity = activity;
    this.file = file;
    this.store = store;
    this.item = item;
  }

  final AppLockImageActivity activity;

  final File file;

  final ImageRemover store;

  final SortableItem item;

  @Override public void onClick(View v) {
    // The store entry is removed whatever File.delete returns, and the screen closes in both
    // cases.
    file.delete();
    store.remove(item.getPath());
    activity.finish();
  }
}
