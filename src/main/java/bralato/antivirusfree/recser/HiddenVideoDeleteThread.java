package bralato.antivirusfree.recser;

import java.util.List;

import bralato.antivirusfree.data.HideDataItem;

// Removes the given hidden videos in the background
class HiddenVideoDeleteThread extends Thread {
    /**
     * Holds entries whose files were found missing, each passed to deleteVideo in order.
     */
    final List videos;
    final HiddenVideoManager owner;

    HiddenVideoDeleteThread(HiddenVideoManager s, List l) {
        owner = s;
        videos = l;
    }

    @Override
    public void run() {
        for (int i = 0; i < videos.size(); i++) {
            owner.deleteVideo((HideDataItem) videos.get(i));
        }

    }
}
