package bralato.antivirusfree.files.adapter;

/**
 * Holds the adapter's anchor index and selected position; -1 means none.
 */
class SelectionState {

    public int anchorIndex;
    public int position;
    final BaseFileAdapter adapter;

    SelectionState(BaseFileAdapter adapter) {
        this.adapter = adapter;
    }

}
