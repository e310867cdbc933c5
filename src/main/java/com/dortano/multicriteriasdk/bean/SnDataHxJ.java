/*
 * Holds one decoded reading with string fields of three kinds. The first kind is frame data: data,
 * CRC, length, sum, protocolVersion, channeling, type, imei and reserve. The second is the
 * subject: gender, age, height and weight. The third is measurements: the pef, fev1, fvc, mef75,
 * mef50, mef25 and mmef values. Nothing is validated or computed here; setters store strings
 * exactly as given. toString prints every field, in an order that differs from the declaration
 * order.
 */
package com.dortano.multicriteriasdk.bean;

import com.dortano.multicriteriasdk.utils.JsonInterface;

public class SnDataHxJ implements JsonInterface {

    /**
     * Stored as given; no length or checksum check is made against it here.
     */
    private String data;

    /**
     * Kept as received; this class never compares it with data.
     */
    private String CRC;

    /**
     * These six values start as "0", so a value that was never set prints and serializes as "0".
     * It cannot be told apart from a measured zero.
     */
    private String pefValue = "0";
    private String fev1Value = "0";
    private String fvcValue = "0";
    private String mef75Value = "0";
    private String mef50Value = "0";
    private String mef25Value = "0";
    /**
     * Unlike the six values above it has no default, so it is null until set.
     */
    private String mmefValue;

    private String date;
    private String protocolVersion;
    private String age;
    private String height;
    private String num;
    private String channeling;
    private String length;
    private String gender;
    private String weight;
    private String type;
    private String imei;
    private String reserve;

    /**
     * Only stored; this class does not compute sum from any other field.
     */
    private String sum;

    public String getAge() {
        return age;
    }

    public String getCRC() {
        return CRC;
    }

    public String getChanneling() {
        return channeling;
    }

    public String getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    public String getFev1Value() {
        return fev1Value;
    }

    public String getFvcValue() {
        return fvcValue;
    }

    public String getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public String getImei() {
        return imei;
    }

    public String getLength() {
        return length;
    }

    public String getMef25Value() {
        return mef25Value;
    }

    public String getMef50Value() {
        return mef50Value;
    }

    public String getMef75Value() {
        return mef75Value;
    }

    public String getMmefValue() {
        return mmefValue;
    }

    public String getNum() {
        return num;
    }

    public String getPefValue() {
        return pefValue;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getReserve() {
        return reserve;
    }

    public String getSum() {
        return sum;
    }

    public String getType() {
        return type;
    }

    public String getWeight() {
        return weight;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCRC(String CRC) {
        this.CRC = CRC;
    }

    public void setChanneling(String channeling) {
        this.channeling = channeling;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFev1Value(String fev1Value) {
        this.fev1Value = fev1Value;
    }

    public void setFvcValue(String fvcValue) {
        this.fvcValue = fvcValue;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setMef25Value(String mef25Value) {
        this.mef25Value = mef25Value;
    }

    public void setMef50Value(String mef50Value) {
        this.mef50Value = mef50Value;
    }

    public void setMef75Value(String mef75Value) {
        this.mef75Value = mef75Value;
    }

    public void setMmefValue(String mmefValue) {
        this.mmefValue = mmefValue;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Passing null replaces the "0" default, so getPefValue can return null afterwards.
     */
    public void setPefValue(String pefValue) {
        this.pefValue = pefValue;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Every one of the 22 fields is printed, starting with header fields, then subject fields,
     * then measurements, then reserve, data and CRC.
     */
    @Override
    public String toString() {
        return "SnDataHxJ{" +
                "type='" + type + '\'' +
                ", imei='" + imei + '\'' +
                ", protocolVersion='" + protocolVersion + '\'' +
                ", channeling='" + channeling + '\'' +
                ", length='" + length + '\'' +
                ", sum='" + sum + '\'' +
                ", num='" + num + '\'' +
                ", date='" + date + '\'' +
                ", gender='" + gender + '\'' +
                ", age='" + age + '\'' +
                ", height='" + height + '\'' +
                ", weight='" + weight + '\'' +
                ", pefValue='" + pefValue + '\'' +
                ", fev1Value='" + fev1Value + '\'' +
                ", fvcValue='" + fvcValue + '\'' +
                ", mef75Value='" + mef75Value + '\'' +
                ", mef50Value='" + mef50Value + '\'' +
                ", mef25Value='" + mef25Value + '\'' +
                ", mmefValue='" + mmefValue + '\'' +
                ", reserve='" + reserve + '\'' +
                ", data='" + data + '\'' +
                ", CRC='" + CRC + '\'' +
                '}';
    }
}
