/*
 * Full-screen viewer for hidden photos that pages through the list passed in the launching intent,
 * starting at the requested index. The back button finishes the screen, and the recover and delete
 * buttons open a confirmation dialog. Accepting that dialog calls recoverCurrent or deleteCurrent.
 * Both take the shown image out of the adapter's list, refresh the pager, keep the same index, and
 * then recover or delete its record through the record manager.
 */
package bralato.antivirusfree.files.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.gc.materialdesign.widgets.Dialog;

import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.data.HideImageRecord;
import bralato.antivirusfree.files.entity.HideImageExt;
import bralato.antivirusfree.files.widget.HackyViewPager;
import bralato.antivirusfree.recser.PicRecordDao;

/**
 * 照片预览Activity
 */
public class PhotoPreViewActivity extends BaseActivity {
    protected PicRecordDao recordDao;
    private ViewPager pager;
    private PhotoPagerAdapter pagerAdapter;


    View titleBar;

    private void showRecoverDialog() {
        Dialog dialog = new Dialog(this,
                getString(R.string.file_dialog_recovery) + getString(R.string.pic_preview),getString(R.string.pic_preview) + getString(R.string.file_dialog_recovery_missage));
        dialog.setOnAcceptButtonClickListener(new PhotoRecoverClickListener(this));
        dialog.addCancelButton(getString(R.string.lock_cancel), new PhotoRecoverDialogDismissListener(this, dialog));
        dialog.show();
        dialog.getButtonAccept().setText(getString(R.string.lock_ok));

    }

    protected void showDeleteDialog(){
        Dialog dialog = new Dialog(this,
                getString(R.string.file_dialog_del) + getString(R.string.pic_preview),getString(R.string.pic_preview) + getString(R.string.file_dialog_del_missage));
        dialog.setOnAcceptButtonClickListener(new PhotoDeleteClickListener(this));
        dialog.addCancelButton(getString(R.string.lock_cancel), new PhotoDeleteDialogDismissListener(this, dialog));
        dialog.show();
        dialog.getButtonAccept().setText(getString(R.string.lock_ok));
    }

    /**
     * 恢复当前的图片
     */
    protected void recoverCurrent() {
        // images is the adapter's own list, so remove edits it in place and setImages mainly
        // triggers the page rebuild.
        List<HideImageExt> images = pagerAdapter.getImages();
        if (images != null && !images.isEmpty()) {
            int selectedIdx = pager.getCurrentItem();
            HideImageRecord file = images.remove(selectedIdx);
            pagerAdapter.setImages(images);
            // Keeping the old index shows the image after the removed one; for example, removing
            // index 2 of 3 leaves two pages, and ViewPager clamps the position to 1.
            pager.setCurrentItem(selectedIdx);
            recordDao.recover(file);
        }
    }

    /**
     * 删除当前的图片
     */
    protected void deleteCurrent() {
        // Same steps as recoverCurrent, except that the removed record is deleted rather than
        // recovered.
        List<HideImageExt> images = pagerAdapter.getImages();
        if (images != null && !images.isEmpty()) {
            int selectedIdx = pager.getCurrentItem();
            HideImageRecord file = images.remove(selectedIdx);
            pagerAdapter.setImages(images);
            pager.setCurrentItem(selectedIdx);
            recordDao.delete(file);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.btn_back:
                finish();
                break;
            case R.id.pic_hide_img_recovery:
                showRecoverDialog();
                break;
            case R.id.pic_hide_img_del:
                showDeleteDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_file_preview_viewpager);

        pager = (HackyViewPager) findViewById(R.id.file_preview_viewpager);
        titleBar = findViewById(R.id.viewpage_title);
        recordDao = new PicRecordDao(this);
        // The adapter starts with a null list, so the pager has no pages until setImages runs
        // below.
        pagerAdapter = new PhotoPagerAdapter(this, null);
        pager.setAdapter(pagerAdapter);

        Intent intent = getIntent();
        // Read once, so pages restored or deleted here stay gone when the screen comes back.
        ArrayList<HideImageExt> list = intent.getParcelableArrayListExtra("list");
        int idx = intent.getIntExtra("id", -1);
        pagerAdapter.setImages(list);
        // -1 marks a missing "id" extra; in that case the pager stays on its first page.
        if (idx != -1) {
            pager.setCurrentItem(idx);
        }

        // The title bar starts visible; tapping or clicking any page flips it.
        titleBar.setVisibility(View.VISIBLE);
    }
}
