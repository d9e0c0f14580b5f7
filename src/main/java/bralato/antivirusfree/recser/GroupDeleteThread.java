package bralato.antivirusfree.recser;

import java.util.List;

import bralato.antivirusfree.data.HiddenAudio;

/**
 * Deletes each listed hidden audio entry on a background thread, one at a time in list order.
 */
class GroupDeleteThread extends Thread {
    final List groups;
    final HiddenAudioManager owner;

    GroupDeleteThread(HiddenAudioManager audiomanager, List list) {
        owner = audiomanager;
        groups = list;
    }

    @Override
    public void run() {
        for (int i = 0; i < groups.size(); i++) {
            owner.deleteHiddenAudio((HiddenAudio) groups.get(i));
        }

    }
}
