package bralato.antivirusfree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import bralato.antivirusfree.R;
import bralato.antivirusfree.activity.fragment.ApplicationFragment;
import bralato.antivirusfree.activity.fragment.JunkFilesFragment;
import bralato.antivirusfree.activity.fragment.PhoneBoostFragment;
import bralato.antivirusfree.activity.fragment.ProblemDetailFragment;
import bralato.antivirusfree.activity.fragment.ResultAppLockFragment;
import bralato.antivirusfree.problem.Problem;
import bralato.antivirusfree.recser.SVMonitorShield;

/**
 * Scan summary: the issue count and the app lock, applications, phone boost and junk files cards, each opening
 * its fragment on the back stack.
 */
public class ScanningResultActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each tag is both the fragment tag and the back-stack name. Any tag other than the four card
     * tags, PROBLEM_DETAIL included, makes a ProblemDetailFragment.
     */
    static final String APPLICATION = "APPLICATION", APP_LOCK = "APP_LOCK", PHONE_BOOST = "PHONE_BOOST",
            JUNK_FILES = "JUNK_FILES", PROBLEM_DETAIL = "PROBLEM_DETAIL";
    boolean bound;
    SVMonitorShield scanService;
    ScanningResultServiceConnection connection;
    boolean applicationsChecked = false;
    Problem selectedProblem;
    View result_layout, result_app_lock, result_application, result_booster, result_junk_files;
    TextView tv_num_of_issues, tv_app_lock, tv_application, tv_phone_boost, tv_junk_files_size;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanning_result);
        result_layout = findViewById(R.id.result_layout);
        tv_num_of_issues = (TextView) findViewById(R.id.tv_num_of_issues);
        result_app_lock = findViewById(R.id.result_app_lock);
        tv_app_lock = (TextView) findViewById(R.id.tv_app_lock);
        result_application = findViewById(R.id.result_application);
        tv_application = (TextView) findViewById(R.id.tv_application);
        result_booster = findViewById(R.id.result_booster);
        tv_phone_boost = (TextView) findViewById(R.id.tv_phone_boost);
        result_junk_files = findViewById(R.id.result_junk_files);
        tv_junk_files_size = (TextView) findViewById(R.id.tv_junk_files_size);
        // One listener serves all four cards; onClick tells them apart by view identity.
        for (View card : new View[]{result_app_lock, result_application, result_booster, result_junk_files}) {
            card.setOnClickListener(this);
        }
        getSupportFragmentManager().addOnBackStackChangedListener(new ScanningResultBackStackListener(this));
        connection = new ScanningResultServiceConnection(this);
        bindService(new Intent(this, SVMonitorShield.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        // Only unbinds when the connection reported bound; unbinding an unbound connection throws.
        if (bound) unbindService(connection);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view == result_app_lock) showFragment(APP_LOCK);
        else if (view == result_application) showFragment(APPLICATION);
        else if (view == result_booster) showFragment(PHONE_BOOST);
        else if (view == result_junk_files) showFragment(JUNK_FILES);
    }

    /**
     * Reuses the fragment already registered under the tag, or creates one. Replacing it into
     * R.id.container and adding it to the back stack means Back returns to the summary with the
     * same slide animations in reverse.
     */
    public void showFragment(String tag) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            if (APPLICATION.equals(tag)) fragment = new ApplicationFragment();
            else if (APP_LOCK.equals(tag)) fragment = new ResultAppLockFragment();
            else if (PHONE_BOOST.equals(tag)) fragment = new PhoneBoostFragment();
            else if (JUNK_FILES.equals(tag)) fragment = new JunkFilesFragment();
            else fragment = new ProblemDetailFragment();
        }
        manager.beginTransaction()
                .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                        android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .replace(R.id.container, fragment, tag).addToBackStack(tag).commit();
    }

    /**
     * getStore and getCache return the same service; both are null until the connection sets it.
     */
    public SVMonitorShield getStore() {
        return scanService;
    }

    public SVMonitorShield getCache() {
        return scanService;
    }

    public void refreshResults() {
        // Does nothing before the service is connected.
        if (scanService != null) new ScanningResultTask(this).execute();
    }

    public void refresh() {
        refreshResults();
    }

    /**
     * The flag is stored in applicationsChecked.
     */
    public void setApplicationsSkipped(boolean skipped) {
        applicationsChecked = skipped;
    }

    public void setBackgroundResource(int resId) {
        result_layout.setBackgroundResource(resId);
    }

    public Problem getSelectedProblem() {
        return selectedProblem;
    }

    public void setSelectedProblem(Problem problem) {
        selectedProblem = problem;
    }

    /** Drops a problem that was resolved in its detail from the problem list. */
    public void deleteProblem(Problem problem) {
        // Clears the selection when it is the deleted problem, so a later detail cannot show it.
        if (problem == selectedProblem) selectedProblem = null;
        ApplicationFragment list = (ApplicationFragment) getSupportFragmentManager().findFragmentByTag(APPLICATION);
        // The list fragment may not exist yet, or may not have built its adapter; then only the
        // selection is updated.
        if (list != null && list.adapter != null) list.adapter.removeProblem(problem);
    }
}
