package bralato.antivirusfree.activity;

import android.view.View;

import java.io.File;

import bralato.antivirusfree.c.ImageRemover;
import bralato.antivirusfree.scanner.SortableItem;

class AppLockImageDeleteListener implements View.OnClickListener {

  AppLockImageDeleteListener(AppLockImageActivity activity, File file, ImageRemover imageItem,
      SortableItem imageFile) {
    this.activity = activity;
    this.file = file;
    this.imageItem = imageItem;
    this.imageFile = imageFile;
  }

  final AppLockImageActivity activity;

  final File file;

  final ImageRemover imageItem;

  final SortableItem imageFile;

  @Override public void onClick(View v) {
    file.delete();
    imageItem.remove(imageFile.getPath());
    activity.finish();
  }
}
