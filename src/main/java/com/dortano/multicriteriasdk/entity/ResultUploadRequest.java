/*
 * Builds a signed upload request for one measurement. The constructor stamps a fresh nonce and
 * timestamp, the device details and the inherited operator and subject fields from
 * AppConfig.pharmacyInfo. The caller then sets the result fields, such as testTime, originalResult
 * and the index data, and calls setSign last. setSign makes a random AES key, wraps it with RSA
 * into aesKey, encrypts a fresh salt, and hashes the current field values through getSign, so any
 * setter called after setSign leaves sign out of step with the data.
 */
package com.dortano.multicriteriasdk.entity;

import android.text.TextUtils;

import com.dortano.multicriteriasdk.AppConfig;
import com.dortano.multicriteriasdk.utils.AesUtils;
import com.dortano.multicriteriasdk.utils.DeviceInfoHelper;
import com.dortano.multicriteriasdk.utils.GsonUtils;
import com.dortano.multicriteriasdk.utils.LogUtils;
import com.dortano.multicriteriasdk.utils.Md5Utils2;
import com.dortano.multicriteriasdk.utils.QueryStringHelper;
import com.dortano.multicriteriasdk.utils.RsaUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * description: 结果上传请求参数
 */
public class ResultUploadRequest extends ResultAgencyInfo {
    private String orgId;
    private String deviceMac;
    /**
     * terminalType and foodStatus are final and have no setters, so every request sends and signs
     * the fixed values "1" and "3".
     */
    private final String terminalType = "1";    //终端类型。0:ios;1:android
    private String osVersion;
    private String mobileManufacturer;
    private String mobileType;
    private String sdkVersion;
    private String sn;
    private String timestamp;   //时间戳(毫秒)
    private String sign;
    private String nonce;
    private String salt;
    private String aesKey;

    private final String foodStatus = "3";//本次测量前的用餐状态 未明0 饥饿1 餐后1小时2餐后2小时3
    private String heightResult;//		测量者身高 单位2位小数 精确到 1/100cm
    private String weightResult;//	测量者体重 单位2位小数 精确到 1/100kg
    private String testTime;//	测量时间yyyy-MM-dd HH:mm:ss
    private DetectionResultInfo indexData;
    private String originalResult;// 检测数据元数据（json格式）
    private String dataProtocolCode;// 检测数据协议码
    private String calibrationCode;//	校准码 可以为空
    private String hematocrit;//	红细胞压积 可以为空

    /**
     * A failure inside the try block is only logged, so the object can come back partly filled,
     * for example with nonce and timestamp set but no pharmacy fields; the order of the
     * assignments decides which fields are set.
     */
    public ResultUploadRequest(String orgId, String deviceMac, String sn, String dataProtocolCode) {
            try {
                this.orgId = orgId;
                this.deviceMac = deviceMac;
                this.sn = sn;
                // The nonce is a random UUID with its dashes removed, giving 32 hex characters per
                // request.
                nonce = UUID.randomUUID().toString().replaceAll("-", "");
                // The timestamp is epoch milliseconds as decimal text, taken when the request is
                // built, not when it is signed.
                timestamp = System.currentTimeMillis() + "";
                osVersion = DeviceInfoHelper.getOsVersion();
                mobileManufacturer = DeviceInfoHelper.getManufacturer();
                mobileType = DeviceInfoHelper.getMobileType();
                sdkVersion = "2.0.7";
                this.dataProtocolCode = dataProtocolCode;
                PharmacyInfo pharmacyInfo = AppConfig.pharmacyInfo;
                if (pharmacyInfo != null) {
                    surveyorPhone = pharmacyInfo.getInspectorPhone();
                    detectOrgName = pharmacyInfo.getPharmacyName();
                    detectOrgBusLicense = pharmacyInfo.getPharmacyLicenseNumber();
                    name = pharmacyInfo.getPatientName();
                    sex = pharmacyInfo.getPatientSex();
                    birthday = pharmacyInfo.getPatientBirthday();
                    uid = pharmacyInfo.getPatientPhone();
                    heightResult = pharmacyInfo.getPatienHeight();
                    weightResult = pharmacyInfo.getPatienWeight();
                    // TextUtils.isEmpty is true for both null and "", so a deviceSN of "" keeps
                    // the sn passed in, while "X9" replaces it.
                    if (!TextUtils.isEmpty(pharmacyInfo.getDeviceSN()))
                        this.sn = pharmacyInfo.getDeviceSN();
                }
            } catch (Exception e) {
                LogUtils.debug("ResultUploadRequest" + e.getMessage());
            }
    }

    /**
     * nextInt(26) returns 0 to 25, and adding 65 maps it onto codes 65 to 90, the letters A to Z;
     * for example 7 becomes 72, which is 'H'.
     */
    private String getRandomNonce() {
        Random random = new Random();
        int i = random.nextInt(26) + 65;
        char c = (char) i;
        String randString = "" + c;
        return randString;
    }

    /**
     * The salt is that letter followed by the current milliseconds, so the letter 'H' and a clock
     * of 123456789 give "H123456789".
     */
    private String getSalt() {
        String randString = "";
        randString += getRandomNonce();
        randString += System.currentTimeMillis();
        return randString;
    }

    /**
     * The map collects the request's fields, including aesKey and the encrypted salt read from the
     * fields, which is why setSign must assign both before calling this. The plain salt is then
     * appended after the query string, and the MD5 of that whole text becomes the signature.
     */
    private String getSign(String salt) {
        Map<String, String> map = new HashMap<>();
        map.put("terminalType", terminalType);
        map.put("osVersion", osVersion);
        map.put("mobileManufacturer", mobileManufacturer);    //手机制造商如MI、HUAWEI等
        map.put("mobileType", mobileType);
        map.put("sdkVersion", sdkVersion);
        map.put("orgId", orgId);
        map.put("originalResult", originalResult);
        map.put("sn", sn);
        map.put("deviceMac", deviceMac);
        map.put("nonce", nonce);
        map.put("timestamp", timestamp);
        map.put("aesKey", aesKey);
        map.put("salt", this.salt);

        map.put("foodStatus", foodStatus);
        map.put("heightResult", heightResult);
        map.put("weightResult", weightResult);
        map.put("testTime", testTime);
        map.put("surveyorPhone", surveyorPhone);
        map.put("detectOrgName", detectOrgName);
        map.put("detectOrgBusLicense", detectOrgBusLicense);
        map.put("name", name);
        map.put("sex", sex);
        map.put("birthday", birthday);
        map.put("uid", uid);
        map.put("dataProtocolCode", dataProtocolCode);

        map.put("calibrationCode", calibrationCode);
        map.put("hematocrit", hematocrit);
        // indexData enters the signed text as JSON only when it is set; when it is null the key is
        // left out, whereas calibrationCode and hematocrit are put into the map even when null.
        if (indexData != null)
            map.put("indexData", GsonUtils.toJson(indexData));

        String queryString = QueryStringHelper.toQueryString(map);
        queryString += "&salt=" + salt;
        return Md5Utils2.md5(queryString);
    }

    public void setSign() {
        try {
            // A new AES key is made on every call, so calling setSign again changes aesKey, salt
            // and sign together.
            String appKey = AesUtils.randomHexKey();
            String publicKey = AppConfig.encryptedKeyData;
            // aesKey is assigned before the salt is encrypted and signed, so if a later step
            // throws, aesKey can hold the new value while salt and sign keep their earlier values
            // or stay null.
            aesKey = RsaUtils.encrypt(appKey, publicKey);
            // the field holds the encrypted salt, the signature uses the plain one
            String plainSalt = getSalt();
            salt = AesUtils.encrypt(plainSalt, appKey);
            sign = getSign(plainSalt);
        } catch (Exception e) {
            LogUtils.debug("ResultUploadRequest setSign" + e.getMessage());
            // Failures are rethrown as an unchecked IllegalStateException that carries the cause,
            // so when this throws, the request holds no valid signature.
            throw new IllegalStateException("ResultUploadRequest setSign failed", e);
        }
    }

    public String getCalibrationCode() {
        return calibrationCode;
    }

    public String getDataProtocolCode() {
        return dataProtocolCode;
    }

    public String getHeightResult() {
        return heightResult;
    }

    public String getHematocrit() {
        return hematocrit;
    }

    public String getOriginalResult() {
        return originalResult;
    }

    public String getTestTime() {
        return testTime;
    }

    public String getWeightResult() {
        return weightResult;
    }

    /**
     * getndexMap and setIndexMap read and write indexData, which getSign turns into JSON for the
     * signature.
     */
    public DetectionResultInfo getndexMap() {
        return indexData;
    }

    public void setCalibrationCode(String calibrationCode) {
        this.calibrationCode = calibrationCode;
    }

    public void setDataProtocolCode(String dataProtocolCode) {
        this.dataProtocolCode = dataProtocolCode;
    }

    public void setHeightResult(String heightResult) {
        this.heightResult = heightResult;
    }

    public void setHematocrit(String hematocrit) {
        this.hematocrit = hematocrit;
    }

    public void setIndexMap(DetectionResultInfo indexData) {
        this.indexData = indexData;
    }

    public void setOriginalResult(String originalResult) {
        this.originalResult = originalResult;
    }


    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public void setWeightResult(String weightResult) {
        this.weightResult = weightResult;
    }

    @Override
    public String toString() {
        return "ResultUploadRequest{" +
                "orgId='" + orgId + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", terminalType='" + terminalType + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", mobileManufacturer='" + mobileManufacturer + '\'' +
                ", mobileType='" + mobileType + '\'' +
                ", sdkVersion='" + sdkVersion + '\'' +
                ", sn='" + sn + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", sign='" + sign + '\'' +
                ", nonce='" + nonce + '\'' +
                ", salt='" + salt + '\'' +
                ", aesKey='" + aesKey + '\'' +
                ", foodStatus='" + foodStatus + '\'' +
                ", heightResult='" + heightResult + '\'' +
                ", weightResult='" + weightResult + '\'' +
                ", testTime='" + testTime + '\'' +
                ", indexData=" + indexData +
                ", originalResult='" + originalResult + '\'' +
                ", dataProtocolCode='" + dataProtocolCode + '\'' +
                '}';
    }
}
