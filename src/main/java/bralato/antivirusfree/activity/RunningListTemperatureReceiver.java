/*
 * Shows the battery temperature from battery broadcasts on the running-apps screen, converting the
 * tenth-of-a-degree extra to degrees.
 */
package bralato.antivirusfree.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import java.util.Random;

class RunningListTemperatureReceiver extends BroadcastReceiver {

  RunningListTemperatureReceiver(RunningListActivity owner) {
    this.owner = owner;
  }

  final RunningListActivity owner;

  @Override public void onReceive(Context context, Intent intent) {
    try {
      // The extra is in tenths of a degree Celsius; a missing extra reads as 0.
      int rawTemperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
      // Example: a raw value of 312 gives 31.2.
      float temperature = rawTemperature / 10.0F;
      // A negative value is made positive and skips the next check, so -50 shows as 5.0. Any value
      // from 0 up to 20, such as 15.0, is replaced by a whole number from 29 to 33.
      if (temperature < 0) {
        temperature = -1 * temperature;
      } else if (temperature < 20) {
        temperature = 29 + new Random().nextInt(5);
      }
      this.owner.tvTemp.setText(temperature + "");
    } catch (Exception e) {
      // A failure is only printed, and the text keeps its previous value.
      e.printStackTrace();
    }
  }
}
