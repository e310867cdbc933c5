/*
 * Wraps the adapter's discovery: startDiscovery begins a fresh scan, and observeDevices turns the
 * found-device broadcasts into an Observable. The two are independent, so a subscription made
 * before startDiscovery sees every device the scan finds. Each subscription registers its own
 * receiver and removes it when disposed.
 */
package com.dortano.multicriteriasdk.classic;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

/**
 * 经典蓝牙扫描 (written from its caller, BluetoothScanner): adapter discovery, with the devices it
 * finds as an Observable.
 */
public class ClassicScanner {

    private final Context context;
    private final BluetoothAdapter adapter;

    public ClassicScanner(Context context) {
        // Application context, so receivers registered here are not bound to one screen's
        // lifetime.
        this.context = context.getApplicationContext();
        // Fetched once; null on hardware without Bluetooth, which every method checks for.
        this.adapter = BleReconnectManager.getBluetoothAdapter(this.context);
    }

    public boolean startDiscovery() {
        // No adapter or Bluetooth switched off gives false without trying.
        if (adapter == null || !adapter.isEnabled()) {
            return false;
        }
        if (adapter.isDiscovering()) {
            // A scan already running is cancelled, so the call always starts a new one.
            adapter.cancelDiscovery();
        }
        return adapter.startDiscovery();
    }

    public boolean isDiscovering() {
        return adapter != null && adapter.isDiscovering();
    }

    public void cancelDiscovery() {
        if (adapter != null) {
            adapter.cancelDiscovery();
        }
    }

    /**
     * Each device discovery reports, until the subscription is disposed.
     */
    public Observable<BluetoothDevice> observeDevices() {
        // Each subscriber gets its own receiver; nothing is registered until subscribe runs.
        return Observable.create(new ObservableOnSubscribe<BluetoothDevice>() {
            @Override
            public void subscribe(final ObservableEmitter<BluetoothDevice> emitter) {
                final BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context c, Intent intent) {
                        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        // Broadcasts without a device extra are dropped rather than emitted.
                        if (device != null) {
                            emitter.onNext(device);
                        }
                    }
                };
                context.registerReceiver(receiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
                // Runs when the subscription is disposed, unregistering the same receiver that
                // subscribe registered.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        context.unregisterReceiver(receiver);
                    }
                });
            }
        });
    }
}
