package bralato.antivirusfree.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Random;

class RunningListTemperatureReceiver extends BroadcastReceiver {

  RunningListTemperatureReceiver(RunningListActivity owner) {
    this.owner = owner;
  }

  final RunningListActivity owner;

  @Override public void onReceive(Context context, Intent intent) {
    try {
      int rawTemperature = intent.getIntExtra("temperature", 0);
      float temper = rawTemperature / 10.0F;
      if (temper < 0) {
        temper = -1 * temper;
      } else if (temper < 20) {
        temper = 29 + new Random().nextInt(5);
      }
      this.owner.tvTemp.setText(temper + "");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
