package bralato.antivirusfree.files.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import bralato.antivirusfree.R;
import bralato.antivirusfree.files.adapter.SelectAllListener;

/**
 * Picker of items to hide into the folder given by the "beyondGroupId" extra; confirm hides the checked
 * items and closes the picker.
 */
public abstract class BasePreViewActivity extends BaseActivity implements SelectAllListener {
    int groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 when the caller passed no folder; saveSelected uses the value unchanged.
        groupId = getIntent().getIntExtra("beyondGroupId", -1);
        initLayout();
        initCheckAll();
        loadItems();
    }

    abstract void initLayout();

    abstract void loadItems();

    abstract void saveSelected();

    protected void initCheckAll() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.preview_confirm).setOnClickListener(this);
    }

    protected void setHeaderTitle(int title) {
        ((TextView) findViewById(R.id.preview_title)).setText(title);
    }

    /** Back from the picker; returns whether it stayed open. */
    protected boolean navigateUp() {
        // Always returns false: the picker closes at once.
        finish();
        return false;
    }

    @Override
    public void onSelectAllChanged(boolean selected) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            navigateUp();
        } else if (v.getId() == R.id.preview_confirm) {
            // Hiding runs synchronously first. Finishing is then posted, so it happens only after
            // this click handler returns.
            saveSelected();
            new Handler().post(new FinishRunnable(this));
        }
    }
}
