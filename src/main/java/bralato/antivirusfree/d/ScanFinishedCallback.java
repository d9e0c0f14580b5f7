package bralato.antivirusfree.d;

/**
 * Called when a scan finishes. It carries no result.
 */
public interface ScanFinishedCallback {
    void onFinished();
}
