/*
 * Tracks the phone-boost fragment's binding to its boost service: connecting marks the fragment
 * bound and stores the service taken from the binder, and disconnecting clears both fields
 * together.
 */
package bralato.antivirusfree.activity.fragment;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import bralato.antivirusfree.recser.ServiceBinder;

class PhoneBoostServiceConnection implements ServiceConnection
{
    final PhoneBoostFragment fragment;

	PhoneBoostServiceConnection(PhoneBoostFragment fragment)
	{
        this.fragment = fragment;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service)
	{
        fragment.bound = true;
        // The binder must be a ServiceBinder, or this cast throws.
        fragment.boostService = ((ServiceBinder)service).getService();
	}

	@Override
	public void onServiceDisconnected(ComponentName name)
	{
        fragment.boostService = null;
        fragment.bound = false;
	}
}
