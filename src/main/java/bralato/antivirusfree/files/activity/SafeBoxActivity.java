package bralato.antivirusfree.files.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import bralato.antivirusfree.R;
import bralato.antivirusfree.adapter.SafeBoxAdapter;

/**
 * The vault: one row per kind of hidden item with its count; a row opens that kind's hide screen.
 */
public class SafeBoxActivity extends BaseActivity {
    /**
     * Built once in onCreate and reused across resumes.
     */
    private SafeBoxAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safebox);
        findViewById(R.id.btn_back).setOnClickListener(this);
        // The same adapter stays on the list for the life of the screen; onResume only redraws it.
        adapter = new SafeBoxAdapter(this);
        ((ListView) findViewById(R.id.safebox_list)).setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The counts are read in getView, so a redraw shows what was hidden or restored meanwhile.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }
}
