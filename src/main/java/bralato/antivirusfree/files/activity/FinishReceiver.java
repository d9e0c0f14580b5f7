/*
 * Broadcast receiver that closes the activity it was built with, but only for intents whose action
 * string is exactly "finish"; it ignores other actions.
 */
package bralato.antivirusfree.files.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 收到finish广播时关闭Activity
 */
class FinishReceiver extends BroadcastReceiver {

    final BaseActivity activity;

    FinishReceiver(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("finish")){
            activity.finish();
        }
    }
}
