package bralato.antivirusfree.problem;

public interface ChangeListener {
    /**
     * There are no arguments, so listeners must re-read whatever state they show.
     */
    void onChanged();
}
