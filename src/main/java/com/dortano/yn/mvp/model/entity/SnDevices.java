package com.dortano.yn.mvp.model.entity;

import com.dortano.multicriteriasdk.entity.SNDevice;

/**
 * The measuring devices the app supports: the product model the server lists (DeviceInfo
 * productModel, also the scan screen's "type") mapped to the SDK device (product code, name,
 * data protocol, Bluetooth name prefix).
 */
public enum SnDevices {
    /**
     * RBP-9804 and RBP-9000 share protocol and prefix, as do EA-12 and KA-11 and the two ZZ
     * models. Only productModel and productCode tell them apart.
     */
    NUOFANG("NUOFANG", "nuofang_bp", "诺方血压计", SNDevice.DEVICE_ONE_TEST_BPG_BLE, "BPG"),
    RBP_9804("RBP-9804", "rbp_9804", "脉搏波血压计RBP-9804", SNDevice.DEVICE_MAIBOBO_BLE, "RBP"),
    RBP_9000("RBP-9000", "rbp_9000", "脉搏波血压计RBP-9000", SNDevice.DEVICE_MAIBOBO_BLE, "RBP"),
    UG_11_code("UG-11", "ug_11", "UG-11血糖尿酸仪", SNDevice.DEVICE_UG_11_BLE, "BDE_WEIXIN_TTM"),
    EA_12("EA-12", "ea_12", "EA-12血糖尿酸仪", SNDevice.DEVICE_EA_KA_BLE, "BeneCheck"),
    KA_11("KA-11", "ka_11", "KA-11血糖血酮仪", SNDevice.DEVICE_EA_KA_BLE, "BeneCheck"),
    ZZ_2000("ZZ-2000", "zz_2000", "ZZ-2000血糖仪", SNDevice.DEVICE_SINO_STANDARD_BLE_01, "ZZ"),
    ZZ_3000("ZZ-3000", "zz_3000", "ZZ-3000多功能检测仪", SNDevice.DEVICE_SINO_STANDARD_BLE_01, "ZZ"),
    JIN_AIR("JIN-AIR", "jin_air", "金稳+ Air血糖仪", SNDevice.DEVICE_JIN_WEN_AIR_BLE, "Sinocare"),
    PCH_50("PCH-50", "pch_50", "PCH-50糖化血红蛋白分析仪", SNDevice.DEVICE_PCH_50_BLE, "PCH"),
    PCH_100("PCH-100", "pch_100", "PCH-100糖化血红蛋白分析仪", SNDevice.DEVICE_PCH_100_BLE, "PCH"),
    CARDIO_CHEK("CardioChek", "cardio_chek", "CardioChek血脂仪", SNDevice.DEVICE_CARDIO_CHEK_BLE, "CardioChek"),
    ID_CARD("ID-CARD", "id_card", "身份证阅读器", SNDevice.DEVICE_HD_ID_CARD_READER_BT, "");

    private final String productModel;
    private final String productCode;
    private final String name;
    private final String dataProtocolCode;
    private final String bleNamePrefix;

    SnDevices(String productModel, String productCode, String name, String dataProtocolCode, String bleNamePrefix) {
        this.productModel = productModel;
        this.productCode = productCode;
        this.name = name;
        this.dataProtocolCode = dataProtocolCode;
        this.bleNamePrefix = bleNamePrefix;
    }

    public String getProductCode() {
        return productCode;
    }

    /**
     * A new SDK device for the model (the callers set its MAC), or null for a model the app does
     * not support.
     */
    public static SNDevice getSnDevice(String productModel) {
        // Matching ignores case, so "rbp-9804" finds RBP_9804. The first match in declaration
        // order wins, and a null model matches nothing and returns null.
        for (SnDevices device : values()) {
            if (device.productModel.equalsIgnoreCase(productModel)) {
                // Each call builds a fresh SNDevice, so setting the MAC on one never touches
                // another caller's copy.
                SNDevice snDevice = new SNDevice();
                snDevice.setProductCode(device.productCode);
                snDevice.setName(device.name);
                snDevice.setDataProtocolCode(device.dataProtocolCode);
                snDevice.setBleNamePrefix(device.bleNamePrefix);
                return snDevice;
            }
        }
        return null;
    }

    /**
     * The device with this product code, or null.
     */
    public static SnDevices getSnDeviceEnum(String productCode) {
        for (SnDevices device : values()) {
            // Unlike the model lookup, this match is case-sensitive, so "RBP_9804" finds nothing;
            // a null code also returns null.
            if (device.productCode.equals(productCode)) {
                return device;
            }
        }
        return null;
    }
}
