/*
 * Holds one device's description as a serializable bean: name, product and protocol codes,
 * Bluetooth name prefix, MAC, machine code, serial number, image URL, a process-data flag and an
 * untyped object slot. The accessors store and return values with no checks, so any field may be
 * null. The class also carries a set of string keys for device models. toSimpleString and toString
 * turn the fields into text for display or logging.
 */
package com.dortano.multicriteriasdk.entity;

import com.dortano.multicriteriasdk.utils.JsonInterface;

import java.io.Serializable;

public class SNDevice implements Serializable, JsonInterface {

    /**
     * Keys keep their exact mixed case, for example Cardio_Chek_ble or HD_id_card_reader. Java
     * string equality and string switches are case-sensitive, so changing one letter makes a
     * different key.
     */
    public static final String DEVICE_SINO_BODY_SCALE_BLE = "sino_body_scale_ble";
    /**
     * The constant's name and its string value do not match; code that compares against the key
     * only ever sees the value runcobo_electronic_ruler.
     */
    public static final String DEVICE_QN_LECTRONIC_HEALTH_RULER = "runcobo_electronic_ruler";//电子健康尺
    public static final String DEVICE_CARDIO_CHEK_BLE = "Cardio_Chek_ble";
    public static final String DEVICE_AQ_AIR_BLE = "safe_aq_air_ble";
    public static final String DEVICE_ADV_WEIGHT_SCALE = "adv_weight_scale";
    public static final String DEVICE_JIN_WEN_AIR_BLE = "jin_wen_air_ble";
    public static final String DEVICE_TRUE_METRIX_AIR_BLE = "true_metrix_air_ble";
    public static final String DEVICE_GOLD_AQ_AIR_BLE = "gold_aq_air_ble";
    public static final String DEVICE_EMP_UI_BLE = "emp_ui_ble";
    public static final String DEVICE_ONE_TEST_BPG_BLE = "one_test_BPG_ble";
    public static final String DEVICE_MAIBOBO_BLE = "maibobo_BPG_ble";
    public static final String DEVICE_URION_BPG_BLE = "urion_BPG_ble";
    public static final String DEVICE_HD_ID_CARD_READER_BT = "HD_id_card_reader";
    public static final String DEVICE_UG_11_BLE = "ug_11_ble";
    public static final String DEVICE_AET_EXERGEN_BLE = "AET_exergen_ble";
    public static final String DEVICE_SLX_120_BLE = "slx_120_ble";
    public static final String DEVICE_CMS5D_OXIMETER_BLE = "CMS50D_oximeter_ble";
    public static final String DEVICE_SHANGHE_HEIGHT_WEIGHT_BLE = "shanghe_height_weight_ble";
    public static final String DEVICE_RUNCOBO_HEIGHT_WEIGHT_BLE = "runcobo_height_weight_ble";
    public static final String DEVICE_SINO_STANDARD_BLE_01 = "sino_standard_ble_01";
    public static final String DEVICE_GOLD_AQ_BLE = "gold_aq_ble";
    public static final String DEVICE_YOU_BEI_KANG = "yobekan_oximeter_ble";
    public static final String DEVICE_MEDXING_OXIMETER_BLE = "medxing_oximeter_ble";
    public static final String DEVICE_EA_KA_BLE = "ea_ka_ble";
    public static final String DEVICE_MEDXING_IRT_BLE = "medxing_IRT_ble";
    public static final String DEVICE_WL_BLE = "wl_one_general_ble";
    /**
     * As with the ruler key, the constant name and its value urit_u31_bt are spelled differently;
     * only the value counts in a comparison.
     */
    public static final String DEVICE_ERIT_U31_BT = "urit_u31_bt";
    public static final String DEVICE_HXJ_SPIROMETER_BLE = "hxj_spirometer_ble";
    public static final String DEVICE_GPRINTER_PRINTER_BLE ="Gprinter_printer_ble" ;
    public static final String DEVICE_PCH_50_BLE = "pch_50_ble";
    public static final String DEVICE_PCH_100_BLE = "pch_100_ble";
    public static final String DEVICE_BA_BT = "biochemical_analyzer_bt";
    private String productCode;
    private String name;//设备名称
    private String dataProtocolCode;
    private String bleNamePrefix;//蓝牙名称前缀
    private String mac;//设备蓝牙mac
    private String machineCode;//设备编号
    private String sn;
    /**
     * Accepts any Object. Because SNDevice is Serializable, serializing a device whose objectClass
     * is not Serializable throws NotSerializableException.
     */
    private Object objectClass;
    private String imageUrl;
    /**
     * Defaults to false. The setter is named setOpenProcessData without the "is" prefix, while the
     * getter keeps it.
     */
    private boolean isOpenProcessData;

    public String getBleNamePrefix() {
        return bleNamePrefix;
    }

    public void setBleNamePrefix(String bleNamePrefix) {
        this.bleNamePrefix = bleNamePrefix;
    }

    public String getDataProtocolCode() {
        return dataProtocolCode;
    }

    public void setDataProtocolCode(String dataProtocolCode) {
        this.dataProtocolCode = dataProtocolCode;
    }

    public boolean isOpenProcessData() {
        return isOpenProcessData;
    }

    public void setOpenProcessData(boolean openProcessData) {
        isOpenProcessData = openProcessData;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public Object getObjectClass() {
        return objectClass;
    }

    public void setObjectClass(Object objectClass) {
        this.objectClass = objectClass;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Joins name, mac, productCode, dataProtocolCode, machineCode and sn with full-width commas,
     * leaving out bleNamePrefix, imageUrl, objectClass and the flag. A null field prints as
     * "null": name "A", mac "M" and everything else null gives " {A，M，null，null，null，null }".
     */
    public String toSimpleString() {
        return " {" + "" + name + "，" + "" + mac + "，" + "" + productCode + "，" + "" +  dataProtocolCode  + "，" + "" + machineCode + "，" + "" + sn + " " +
                '}';
    }

    @Override
    public String toString() {
        // Lists every field except objectClass, with each value, the boolean too, wrapped in
        // single quotes.
        return "SNDevice{" +
                "productCode='" + productCode + '\'' +
                ", name='" + name + '\'' +
                ", dataProtocolCode='" + dataProtocolCode + '\'' +
                ", bleNamePrefix='" + bleNamePrefix + '\'' +
                ", mac='" + mac + '\'' +
                ", machineCode='" + machineCode + '\'' +
                ", sn='" + sn + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", isOpenProcessData='" + isOpenProcessData + '\'' +
                '}';
    }
}
