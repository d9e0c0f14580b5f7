/*
 * Once started, passes each listed item in order to the owner's deleteVideo, which drops its
 * database row and deletes the file at its new path.
 */
package bralato.antivirusfree.recser;

import java.util.List;

import bralato.antivirusfree.data.HideDataItem;

// Removes the given hidden videos in the background
class HiddenVideoDeleteThread extends Thread {
    final List<HideDataItem> videos;
    final HiddenVideoManager owner;

    HiddenVideoDeleteThread(HiddenVideoManager owner, List<HideDataItem> videos) {
        this.owner = owner;
        this.videos = videos;
    }

    @Override
    public void run() {
        for (int i = 0; i < videos.size(); i++) {
            owner.deleteVideo(videos.get(i));
        }

    }
}
