/*
 * Holds one device detection record: test time, record range and counters, calibration flags,
 * sample type, temperature, calibration code, power-failure flag, error code and message, and
 * hematocrit. All of these are strings, and the measured result is a separate
 * IndicatorResultsInfo. The class does no parsing or validation; each setter stores its argument
 * as given, so numeric or flag fields must be parsed by the caller. It implements JsonInterface
 * and NoProguard, which this class itself does not use.
 */
package com.dortano.multicriteriasdk.bean;

import com.dortano.multicriteriasdk.entity.IndicatorResultsInfo;
import com.dortano.multicriteriasdk.utils.JsonInterface;
import com.dortano.multicriteriasdk.utils.NoProguard;

public class DeviceDetectionData implements JsonInterface, NoProguard {

    private String testTime;
    /**
     * Deprecated together with its setter; startOrderNumber and endOrderNumber are the
     * non-deprecated range fields of the same shape.
     */
    @Deprecated
    private String startSerialNumber;
    @Deprecated
    private String endSerialNumber;
    /**
     * Start and end of the record range, held as strings; comparing them numerically needs parsing
     * first.
     */
    private String startOrderNumber;
    private String endOrderNumber;
    /**
     * totalNumber and currentNumber are strings, so a string comparison such as "10" < "9" orders
     * them wrongly unless they are parsed.
     */
    private String totalNumber;
    private String currentNumber;
    /**
     * Flag fields are kept as raw strings; their allowed values are not checked here.
     */
    private String historyTimeCalibrationFlags;
    private String timeCalibrationFlags;
    private String sampleType;
    private String temperature;
    private String calibrationCode;
    private String predictorFlag;
    private String firstDataFlagAfterPowerFailure;
    private String type;
    /**
     * The only non-string field; it stays null until setResult is called.
     */
    private IndicatorResultsInfo result;
    /**
     * errorCode and errorMsg are set independently, so either may be null while the other has a
     * value.
     */
    private String errorCode;
    private String errorMsg;
    private String hematocrit;

    public String getCalibrationCode() {
        return calibrationCode;
    }

    public String getCurrentNumber() {
        return currentNumber;
    }

    public String getEndOrderNumber() {
        return endOrderNumber;
    }

    public String getEndSerialNumber() {
        return endSerialNumber;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFirstDataFlagAfterPowerFailure() {
        return firstDataFlagAfterPowerFailure;
    }

    public String getHematocrit() {
        return hematocrit;
    }

    public String getHistoryTimeCalibrationFlags() {
        return historyTimeCalibrationFlags;
    }

    public String getPredictorFlag() {
        return predictorFlag;
    }

    public IndicatorResultsInfo getResult() {
        return result;
    }

    public String getSampleType() {
        return sampleType;
    }

    public String getStartOrderNumber() {
        return startOrderNumber;
    }

    public String getStartSerialNumber() {
        return startSerialNumber;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTestTime() {
        return testTime;
    }

    public String getTimeCalibrationFlags() {
        return timeCalibrationFlags;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public String getType() {
        return type;
    }

    public void setCalibrationCode(String calibrationCode) {
        this.calibrationCode = calibrationCode;
    }

    public void setCurrentNumber(String currentNumber) {
        this.currentNumber = currentNumber;
    }

    public void setEndOrderNumber(String endOrderNumber) {
        this.endOrderNumber = endOrderNumber;
    }

    /**
     * Writes the deprecated endSerialNumber field; new code would use setEndOrderNumber.
     */
    @Deprecated()
    public void setEndSerialNumber(String endSerialNumber) {
        this.endSerialNumber = endSerialNumber;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFirstDataFlagAfterPowerFailure(String firstDataFlagAfterPowerFailure) {
        this.firstDataFlagAfterPowerFailure = firstDataFlagAfterPowerFailure;
    }

    public void setHematocrit(String hematocrit) {
        this.hematocrit = hematocrit;
    }

    public void setHistoryTimeCalibrationFlags(String historyTimeCalibrationFlags) {
        this.historyTimeCalibrationFlags = historyTimeCalibrationFlags;
    }

    public void setPredictorFlag(String predictorFlag) {
        this.predictorFlag = predictorFlag;
    }

    public void setResult(IndicatorResultsInfo result) {
        this.result = result;
    }

    public void setSampleType(String sampleType) {
        this.sampleType = sampleType;
    }

    public void setStartOrderNumber(String startOrderNumber) {
        this.startOrderNumber = startOrderNumber;
    }

    /**
     * Writes the deprecated startSerialNumber field; new code would use setStartOrderNumber.
     */
    @Deprecated
    public void setStartSerialNumber(String startSerialNumber) {
        this.startSerialNumber = startSerialNumber;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public void setTimeCalibrationFlags(String timeCalibrationFlags) {
        this.timeCalibrationFlags = timeCalibrationFlags;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setType(String type) {
        this.type = type;
    }
}
