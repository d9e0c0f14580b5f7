package bralato.antivirusfree.recser;

import java.util.List;

import bralato.antivirusfree.data.ApkFile;

/**
 * Handles hidden files found missing: each record is dropped and a delete of its new path is
 * attempted.
 */
class HiddenFileDeleteThread extends Thread {
    final List files;
    final HiddenFileManager owner;

    HiddenFileDeleteThread(HiddenFileManager managerhiddenfile, List l) {
        owner = managerhiddenfile;
        files = l;
    }

    @Override
    public void run() {
        for (int i = 0; i < files.size(); i++) {
            owner.renameFile((ApkFile) files.get(i));
            owner.deleteFile(((ApkFile) files.get(i)).getNewPath());
        }

    }
}
