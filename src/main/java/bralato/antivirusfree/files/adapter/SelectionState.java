package bralato.antivirusfree.files.adapter;

/**
 * Holds the adapter's anchor index and the id of the open group; -1 means none.
 */
class SelectionState {

    public int anchorIndex;
    public int groupId;
    final BaseFileAdapter adapter;

    SelectionState(BaseFileAdapter adapter) {
        this.adapter = adapter;
    }

}
