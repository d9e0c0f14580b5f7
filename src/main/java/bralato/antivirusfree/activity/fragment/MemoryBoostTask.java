/*
 * Runs a memory boost by removing the given apps from the store's app list one at a time. The
 * background thread walks only the first list passed to execute, publishing each app with a 200 ms
 * pause; each published app is removed on the UI thread, where the adapter and labels update. When
 * the walk ends the store's list is cleared, the fragment popped and the activity refreshed.
 */
package bralato.antivirusfree.activity.fragment;

import android.os.AsyncTask;

import java.util.Iterator;
import java.util.List;

import bralato.antivirusfree.R;
import bralato.antivirusfree.scanner.AppInfo;

class MemoryBoostTask extends AsyncTask<List<AppInfo>, AppInfo, Void> {

    /**
     * Starts at the fragment's totalMemory and drops by each removed app's size divided by 1024 in
     * integer math; e.g. total 500 and an app of size 20480 leaves 480.
     */
    private int remainingMemory;
    final PhoneBoostFragment fragment;

    public MemoryBoostTask(PhoneBoostFragment fragment) {
        super();
        this.fragment = fragment;
        remainingMemory = fragment.totalMemory;
    }

    @Override
    protected Void doInBackground(List<AppInfo>... params) {
        return publishRemovals(params);
    }

    @SafeVarargs
    protected final Void publishRemovals(List<AppInfo>... params) {
        Iterator<AppInfo> it = params[0].iterator();
        while (it.hasNext()) {
            AppInfo app = it.next();
            publishProgress(app);
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // after boosting done
    @Override
    protected void onPostExecute(Void result) {
        onBoostFinished(result);
    }

    // after boosting done
    protected void onBoostFinished(Void result) {
        super.onPostExecute(result);
        fragment.activity.getStore().getApps().clear();
        fragment.getActivity().getSupportFragmentManager().popBackStack();
        fragment.activity.refresh();
    }

    // in the process of boosting
    @Override
    protected void onProgressUpdate(AppInfo... values) {
        removeProgressItem(values);
    }

    // in the process of boosting
    protected void removeProgressItem(AppInfo... values) {
        super.onProgressUpdate(values);
        // indexOf has to run before remove, since once the app is gone its position can no longer
        // be found for notifyItemRemoved.
        fragment.adapter.notifyItemRemoved(fragment.activity.getStore().getApps().indexOf(values[0]));
        fragment.activity.getStore().getApps().remove(values[0]);
        remainingMemory -= values[0].getSize() / 1024;
        fragment.tv_memory_boost.setText(String.valueOf(remainingMemory));
        fragment.tv_boost.setText(fragment.getResources().getString(R.string.boost) +
                " " + fragment.totalMemory + "MB");
        fragment.tv_count_running_app.setText(fragment.activity.getStore().getApps().size() +
                " " + fragment.getResources().getString(R.string.apps_running));
    }
}
