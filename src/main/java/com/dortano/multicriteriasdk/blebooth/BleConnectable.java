/*
 * Declares what a BLE device handler must provide: connect to an SNDevice and start, disconnect or
 * stop, name the service, notify and indicate UUIDs to subscribe to, and turn raw characteristic
 * bytes into a result of type T.
 */
package com.dortano.multicriteriasdk.blebooth;

import com.dortano.multicriteriasdk.entity.SNDevice;

import java.util.UUID;

/**
 * 蓝牙设备连接与数据解析接口
 *
 * @param <T> 返回的结果
 */
public interface BleConnectable<T>  {



    void connectThenStart(SNDevice snDevice);

    void disconnect();

    void stop();

    UUID[] getServiceUuids();
    UUID[] getNotifyUuids();
    UUID[] getIndicateUuids();

    T parseData(UUID uuid, byte[] data);


    /**
     * Keeps the manager and device passed in, so a subclass can build a handler for that device on
     * demand.
     */
    abstract class ConnectableFactory<T> {
        protected BleReconnectManager bridge;
        protected SNDevice device;

        public ConnectableFactory(BleReconnectManager bridge, SNDevice snDevice) {
            this.bridge = bridge;
            this.device = snDevice;
        }

        abstract public BleConnectable<?> createConnectable();

        @Override
        public String toString() {
            return "Factory{" +
                    "}" + this.getClass().getName();
        }
    }

}
