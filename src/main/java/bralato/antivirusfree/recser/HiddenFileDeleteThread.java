/*
 * Once started, handles each listed file in order: renameFile moves it from its hidden path back
 * to its old path and drops its database row, then deleteFile removes whatever remains at the
 * hidden path.
 */
package bralato.antivirusfree.recser;

import java.util.List;

import bralato.antivirusfree.data.ApkFile;

class HiddenFileDeleteThread extends Thread {
    final List<ApkFile> files;
    final HiddenFileManager owner;

    HiddenFileDeleteThread(HiddenFileManager owner, List<ApkFile> files) {
        this.owner = owner;
        this.files = files;
    }

    @Override
    public void run() {
        for (int i = 0; i < files.size(); i++) {
            owner.renameFile(files.get(i));
            owner.deleteFile(files.get(i).getNewPath());
        }

    }
}
