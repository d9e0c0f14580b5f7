package bralato.antivirusfree.recser;

import java.util.List;

import bralato.antivirusfree.data.HideImageRecord;

/**
 * Calls delete for each listed image record on a background thread.
 */
class ItemDeleteThread extends Thread {
    final List<HideImageRecord> items;
    final PicRecordDao owner;

    ItemDeleteThread(PicRecordDao owner, List<HideImageRecord> items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        for (int i = 0; i < items.size(); i++) {
            owner.delete(items.get(i));
        }

    }
}
