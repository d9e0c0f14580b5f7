package bralato.antivirusfree.recser;

import java.util.List;

import bralato.antivirusfree.data.HideImageRecord;

/**
 * Calls delete for each listed image record on a background thread.
 */
class ItemDeleteThread extends Thread {
    final List items;
    final PicRecordDao owner;

    ItemDeleteThread(PicRecordDao picmanager, List list) {
        owner = picmanager;
        items = list;
    }

    @Override
    public void run() {
        for (int i = 0; i < items.size(); i++) {
            owner.delete((HideImageRecord) items.get(i));
        }

    }
}
