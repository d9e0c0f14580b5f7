package bralato.antivirusfree.files.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gc.materialdesign.views.CheckBox;
import com.gc.materialdesign.widgets.Dialog;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.files.adapter.BaseFileAdapter;
import bralato.antivirusfree.files.adapter.FileActionCallback;
import bralato.antivirusfree.files.adapter.Selectable;

/**
 * Hidden items of one kind: a list of the current folder, an add control that opens the picker, and an
 * edit mode (entered by a long press) to restore or delete the checked items.
 */
public abstract class BaseHideActivity extends BaseActivity implements FileActionCallback {
    protected BaseFileAdapter hideAdapter;
    protected TextView addLabel;
    protected int itemNameRes;
    private TextView titleView;
    private int titleRes;
    private int editTitleRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs before initAdapter. Subclasses set titles on views bound there, and
        // initAdapter needs the content view for its list.
        initViews();
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so items hidden in the picker or restored elsewhere appear on
        // return.
        refresh();
    }

    protected void initViews() {
        setContentView(R.layout.activity_file_hide);
        bindViews();
    }

    protected void bindViews() {
        titleView = (TextView) findViewById(R.id.hide_title);
        addLabel = (TextView) findViewById(R.id.hide_add);
        addLabel.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.hide_recover).setOnClickListener(this);
        findViewById(R.id.hide_delete).setOnClickListener(this);
        ((CheckBox) findViewById(R.id.item_file_checkbox)).setOncheckListener(new HideCheckListener(this));
    }

    /**
     * Must run after bindViews, because titleView is assigned there. The pair is kept so
     * setEditMode can switch between the two titles.
     */
    protected void setHeaderTitles(int title, int editTitle) {
        titleRes = title;
        editTitleRes = editTitle;
        titleView.setText(title);
    }

    abstract void initAdapter();

    protected abstract void loadGroup(int groupId);

    public abstract void openPreview();

    protected abstract void recoverSelected();

    protected abstract void deleteSelected();

    /** Shows the empty state when the folder holds neither folders nor items. */
    protected void showData(List<?> groups, List<?> items) {
        // Null counts as empty. The empty state shows only when both folders and items are empty.
        boolean empty = (groups == null || groups.isEmpty()) && (items == null || items.isEmpty());
        findViewById(R.id.hide_empty).setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    void refresh() {
        // Reloads whatever folder the adapter currently shows; loadGroup replaces the adapter's
        // data.
        loadGroup(hideAdapter.getCurrentGroupId());
    }

    void setAllChecked(boolean checked) {
        hideAdapter.selectAll(checked);
    }

    void setEditMode(boolean edit) {
        hideAdapter.setSelectMode(edit);
        titleView.setText(edit ? editTitleRes : titleRes);
        CheckBox checkAll = (CheckBox) findViewById(R.id.item_file_checkbox);
        // The select-all box is unchecked on every mode switch, so edit mode never starts with
        // everything selected.
        checkAll.setChecked(false);
        checkAll.setVisibility(edit ? View.VISIBLE : View.GONE);
        findViewById(R.id.hide_edit_bar).setVisibility(edit ? View.VISIBLE : View.GONE);
        addLabel.setVisibility(edit ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSelectionChanged(boolean hasSelection) {
    }

    @Override
    public void onItemLongClick(Selectable item) {
        // A long press both enters edit mode and checks the pressed item.
        setEditMode(true);
        hideAdapter.selectItem(item);
        onSelectionChanged(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.hide_add) {
            openPreview();
        } else if (id == R.id.hide_recover) {
            // The title and message join fixed text with the kind's name from itemNameRes, which
            // every subclass must set in initViews.
            Dialog dialog = new Dialog(this, getString(R.string.file_dialog_recovery) + getString(itemNameRes),
                    getString(itemNameRes) + getString(R.string.file_dialog_recovery_missage));
            dialog.setOnAcceptButtonClickListener(new HideRecoverClickListener(this));
            dialog.addCancelButton(getString(R.string.lock_cancel), new HideDialogDismissListener(this, dialog));
            dialog.show();
            dialog.getButtonAccept().setText(getString(R.string.lock_ok));
        } else if (id == R.id.hide_delete) {
            Dialog dialog = new Dialog(this, getString(R.string.file_dialog_del) + getString(itemNameRes),
                    getString(itemNameRes) + getString(R.string.file_dialog_del_missage));
            dialog.setOnAcceptButtonClickListener(new HideDeleteClickListener(this));
            dialog.addCancelButton(getString(R.string.lock_cancel), new HideDialogCancelListener(this, dialog));
            dialog.show();
            dialog.getButtonAccept().setText(getString(R.string.lock_ok));
        }
    }
}
