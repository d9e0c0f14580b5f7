/*
 * Once started, calls the owner's deleteHiddenAudio for each listed audio in list order, on this
 * thread rather than the caller's.
 */
package bralato.antivirusfree.recser;

import java.util.List;

import bralato.antivirusfree.data.HiddenAudio;

class GroupDeleteThread extends Thread {
    final List<HiddenAudio> audios;
    final HiddenAudioManager owner;

    GroupDeleteThread(HiddenAudioManager owner, List<HiddenAudio> audios) {
        this.owner = owner;
        this.audios = audios;
    }

    @Override
    public void run() {
        for (int i = 0; i < audios.size(); i++) {
            owner.deleteHiddenAudio(audios.get(i));
        }

    }
}
