package bralato.antivirusfree.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import bralato.antivirusfree.R;
import bralato.antivirusfree.d.ScanFinishedCallback;
import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.recser.SVMonitorShield;
import bralato.antivirusfree.scanner.ProtectionState;

/**
 * Runs a full scan in the scan service, then opens the results, or the safe screen when nothing was found.
 */
public class ScanningActivity extends AppCompatActivity {
    boolean bound;
    SVMonitorShield scanService;
    ScanFinishedCallback finishCallback;
    ScanningServiceConnection connection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanning);
        connection = new ScanningServiceConnection(this);
        bindService(new Intent(this, SVMonitorShield.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        // Only unbinds when the connection reported bound. The listener is cleared first so the
        // service stops calling back into this finished screen.
        if (bound) {
            scanService.setScanListener(null);
            unbindService(connection);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // "No" only closes the dialog and the scan keeps running.
        new AlertDialog.Builder(this, R.style.MyAlertDialogStyle).setMessage(R.string.stop_scan)
                .setPositiveButton(android.R.string.yes, new ScanningFinishClickListener(this))
                .setNegativeButton(android.R.string.no, null).show();
    }

    void startScan() {
        scanService.scan();
    }

    ProtectionState getProtectionState() {
        return ProtectionState.getInstance(this);
    }

    /** Called on the scan's thread; the results are shown on the UI thread. */
    void handleScanResult(List<PackageInfo> apps, Set<Problem> problems) {
        // The callback is stored before posting, so the UI-thread runnable finds it. The apps list
        // is not used here.
        finishCallback = new ScanFinishedListener(this, problems);
        runOnUiThread(new ScanningFinishRunnable(this));
    }

    void showResults(Collection<Problem> problems) {
        // An empty collection opens SafeActivity. This screen finishes, so Back does not return to
        // the scan.
        startActivity(new Intent(this, problems.isEmpty() ? SafeActivity.class : ScanningResultActivity.class));
        finish();
    }
}
