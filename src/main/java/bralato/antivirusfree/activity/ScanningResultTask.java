package bralato.antivirusfree.activity;

import android.os.AsyncTask;
import android.text.Html;
import android.view.View;

import bralato.antivirusfree.R;
import bralato.antivirusfree.scanner.AppInfo;
import bralato.antivirusfree.scanner.LockedAppEntry;
import bralato.antivirusfree.scanner.NameSize;
import bralato.antivirusfree.util.app;

class ScanningResultTask extends AsyncTask<Void, Integer, Void> {

  ScanningResultTask(ScanningResultActivity owner) {
    this.owner = owner;
  }

  final ScanningResultActivity owner;

  /**
   * Read and advanced only in onProgressUpdate on the main thread. Step 1 is the pinned-app count,
   * step 2 the issue count and step 3 the size pair.
   */
  int step = 1;


  @Override protected Void doInBackground(Void... params) {
    int pinnedCount = 0;
    for (LockedAppEntry entry : this.owner.scanService.getLockableApps()) {
      if (entry.isPinned()) {
        pinnedCount++;
      }
    }
    publishProgress(pinnedCount);

    int issueCount = this.owner.scanService.getMenaceCache().itemCount();
    publishProgress(issueCount);


    int boostSizeKb = 0;
    for (AppInfo appInfo : this.owner.scanService.getAppInfos()) {
      // Each size is divided before it is added, so remainders are lost per app: 5,242,880 bytes
      // adds 5120, while 1,000 bytes adds 0.
      boostSizeKb += appInfo.getSize() / 1024;
    }
    long junkBytes = 0;
    for (NameSize junk : app.junkFiles) {
      junkBytes += junk.getSize();
    }
    // The junk total is truncated to whole megabytes before the int cast. For example, 3,500,000
    // bytes divided by 1,048,576 gives 3.
    publishProgress(boostSizeKb, (int) (junkBytes / (1024 * 1024)));
    return null;
  }

  @Override protected void onProgressUpdate(Integer... values) {
    super.onProgressUpdate(values);
    switch (step) {
      case 1:
        // A non-zero pinned count fills the app-lock line, with the count inside a font color tag,
        // and shows that section.
        if (values[0] != 0) {
          this.owner.tv_app_lock.setText(Html.fromHtml(
              this.owner.getResources().getString(R.string.more_than)
                  + " <font color='#cc0000'>" + values[0] + "</font> " + this.owner.getResources()
                  .getString(R.string.apps_with_privacy_issues) + "."));
          this.owner.result_app_lock.setVisibility(View.VISIBLE);
        } else {
          this.owner.result_app_lock.setVisibility(View.GONE);
        }
        step++;
        break;
      case 2:
        // The applications section appears only when there are issues and applicationsChecked is
        // false. The total from app.totalAppDroid is written in both cases.
        if (values[0] != 0 && !this.owner.applicationsChecked) {
          this.owner.result_application.setVisibility(View.VISIBLE);
          this.owner.tv_application.setText(String.valueOf(app.totalAppDroid));
        } else {
          this.owner.result_application.setVisibility(View.GONE);
          this.owner.tv_application.setText(String.valueOf(app.totalAppDroid));
        }
        step++;
        break;
      case 3:
        // values[0] is the boost size in kilobytes and values[1] the junk size in megabytes. Each
        // section is shown only when its own figure is non-zero.
        if (values[0] == 0) {
          this.owner.result_booster.setVisibility(View.GONE);
        } else {
          this.owner.result_booster.setVisibility(View.VISIBLE);
          this.owner.tv_phone_boost.setText(String.valueOf(values[0]));
        }
        if (values[1] == 0) {
          this.owner.result_junk_files.setVisibility(View.GONE);
        } else {
          this.owner.result_junk_files.setVisibility(View.VISIBLE);
          this.owner.tv_junk_files_size.setText(String.valueOf(values[1]));
        }
        step++;
    }
  }

  @Override protected void onPreExecute() {
    super.onPreExecute();
    // This reads scanService on the main thread, so the task may only run after the service is
    // connected.
    this.owner.tv_num_of_issues.setText(
        this.owner.getResources().getString(R.string.found) + " " + this.owner.scanService.getMenaceCache()
            .itemCount()
            + " " + this.owner.getResources().getString(R.string.issues));
    this.owner.result_app_lock.setVisibility(View.GONE);
    this.owner.result_application.setVisibility(View.GONE);
    this.owner.result_booster.setVisibility(View.GONE);
    this.owner.result_junk_files.setVisibility(View.GONE);
  }
}
