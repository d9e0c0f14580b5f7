package bralato.antivirusfree.files.activity;

import android.widget.AdapterView;

import com.gc.materialdesign.views.CheckBox;

import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.files.adapter.AudioListAdapter;
import bralato.antivirusfree.files.entity.FileItem;
import bralato.antivirusfree.recser.HiddenAudioManager;

/**
 * Picker of the device's audio to hide into the current folder.
 */
public class AudioPreViewActivity extends BasePreViewActivity {
    private HiddenAudioManager recordDao;
    AudioListAdapter adapter;

    @Override
    void loadItems() {
        // Created here, before the confirm button can reach saveSelected.
        recordDao = new HiddenAudioManager(this);
        AdapterView listView = (AdapterView) findViewById(R.id.hide_view_list);
        adapter = new AudioListAdapter(this, this, null);
        listView.setAdapter(adapter);
        adapter.setItems(FileItem.fromList(recordDao.loadAll()));
    }

    @Override
    void initLayout() {
        setContentView(R.layout.activity_file_preview);
    }

    @Override
    protected void initCheckAll() {
        // The base binds back and confirm first. The content view from initLayout must already be
        // set for these lookups.
        super.initCheckAll();
        setHeaderTitle(R.string.audio_preview_title_add);
        CheckBox checkbox = (CheckBox) findViewById(R.id.item_file_checkbox_all);
        checkbox.setOncheckListener(new AudioCheckListener(this));
    }

    @Override
    void saveSelected() {
        for (FileItem item : (List<FileItem>) (List) adapter.getCheckedItems()) {
            // Each checked item goes into groupId, the folder from the intent extra (-1 if
            // absent).
            recordDao.hideAudio(item, groupId);
        }
    }
}
