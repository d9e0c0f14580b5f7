package bralato.antivirusfree.files.adapter;

import bralato.antivirusfree.scanner.ScanEntry;

/**
 * The file picker: told when a folder row is tapped.
 */
public interface FilePreviewView extends SelectAllListener {

    /**
     * Called by FileEntryClickListener for folder rows; file rows are toggled inside the adapter
     * instead.
     */
    void onFileSelected(ScanEntry item);

}
