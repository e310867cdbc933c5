package ble.core.client;

import android.app.Application;

import com.clj.fastble.BleManager;

/**
 * Stand-in for ble.core.client.BleClient (no registry serves it and its source is not public):
 * the members BleReconnectManager calls, written from those calls. It is the Bluetooth client the
 * SDK sets up at init and releases when Bluetooth goes off, so it hands on to the FastBle
 * stand-in's BleManager, which does the Bluetooth work.
 */
public class BleClient {

    private static final BleClient INSTANCE = new BleClient();

    public static BleClient getInstance() {
        return INSTANCE;
    }

    public void init(Application context) {
        BleManager.getInstance().init(context);
    }

    public void enableLog(boolean enable) {
        BleManager.getInstance().enableLog(enable);
    }

    /**
     * Connect timeout in milliseconds.
     */
    public void setTimeout(int timeout) {
        BleManager.getInstance().setConnectOverTime(timeout);
    }

    /**
     * Drops every GATT connection and stops a running scan.
     */
    public void release() {
        BleManager.getInstance().destroy();
    }
}
