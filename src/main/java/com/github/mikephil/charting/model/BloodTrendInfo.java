package com.github.mikephil.charting.model;

/**
 * Data holder for one indicator reading. The status text passed to the constructor can be replaced
 * later with setGluStatus. Every other field starts null or false until a setter runs. getTestDate
 * is the only accessor that computes a value.
 */
public class BloodTrendInfo {

	private String indicatorName;//指标名称
	private String indicatorResult;//指标结果
	private String indicatorStatus;//指标状态
	private String indicatorUnits;//指标单位
	private boolean isHide;//是否隐藏
	private boolean isLast;//是否最后一个
	private boolean isShowTestDate;//是否显示检测时间
	private String nurserName; //干预人员
	private String platform; //检测来源
	private String result;//结果状态
	private String suggestUrl;//建议
	private String testDate;
	private String testTime;
	private String timeCode;
	private String timeCodeName;
	private String gluStatus;

	public BloodTrendInfo(String gluStatus) {
		this.gluStatus = gluStatus;
	}

	/**
	 * @return the indicatorName
	 */
	public String getIndicatorName() {
		return indicatorName;
	}

	/**
	 * @return the indicatorResult
	 */
	public String getIndicatorResult() {
		return indicatorResult;
	}

	/**
	 * @return the indicatorStatus
	 */
	public String getIndicatorStatus() {
		return indicatorStatus;
	}

	/**
	 * @return the indicatorUnits
	 */
	public String getIndicatorUnits() {
		return indicatorUnits;
	}

	/**
	 * @return the nurserName
	 */
	public String getNurserName() {
		return nurserName;
	}

	/**
	 * @return the platform
	 */
	public String getPlatform() {
		return platform;
	}

	/**
	 * @return the result
	 */
	public String getResult() {
		return result;
	}

	/**
	 * @return the suggestUrl
	 */
	public String getSuggestUrl() {
		return suggestUrl;
	}

	/**
	 * @return the testDate, or the date part of testTime when no testDate is set
	 */
	public String getTestDate() {
		// Falls back to the first ten characters of testTime when testDate is unset. For example,
		// "2020-01-02 08:30" gives "2020-01-02". A testTime shorter than ten characters makes
		// substring throw StringIndexOutOfBoundsException.
		String date = testDate;
		if (null == date && testTime != null) {
			date = testTime.substring(0, 10);
		} else if(date == null) {
			date = "";
		}
		return date;
	}

	/**
	 * @return the testTime
	 */
	public String getTestTime() {
		return testTime;
	}

	/**
	 * @return the timeCodeId
	 */
	public String getTimeCodeId() {
		// The field is named timeCode but is exposed as the time code id. getTimeCodeId and
		// setTimeCodeId read and write this same field.
		return timeCode;
	}

	/**
	 * @return the timeCodeName
	 */
	public String getTimeCodeName() {
		return timeCodeName;
	}

	/**
	 * @return the isHide
	 */
	public boolean isHide() {
		return isHide;
	}

	/**
	 * @return the isLast
	 */
	public boolean isLast() {
		return isLast;
	}

	/**
	 * @return the isShowTestDate
	 */
	public boolean isShowTestDate() {
		return isShowTestDate;
	}

	/**
	 * @param isHide the isHide to set
	 */
	public void setHide(boolean isHide) {
		this.isHide = isHide;
	}

	/**
	 * @param indicatorName the indicatorName to set
	 */
	public void setIndicatorName(String indicatorName) {
		this.indicatorName = indicatorName;
	}

	/**
	 * @param indicatorResult the indicatorResult to set
	 */
	public void setIndicatorResult(String indicatorResult) {
		this.indicatorResult = indicatorResult;
	}

	/**
	 * @param indicatorStatus the indicatorStatus to set
	 */
	public void setIndicatorStatus(String indicatorStatus) {
		this.indicatorStatus = indicatorStatus;
	}

	/**
	 * @param indicatorUnits the indicatorUnits to set
	 */
	public void setIndicatorUnits(String indicatorUnits) {
		this.indicatorUnits = indicatorUnits;
	}

	/**
	 * @param isLast the isLast to set
	 */
	public void setLast(boolean isLast) {
		this.isLast = isLast;
	}

	/**
	 * @param nurserName the nurserName to set
	 */
	public void setNurserName(String nurserName) {
		this.nurserName = nurserName;
	}

	/**
	 * @param platform the platform to set
	 */
	public void setPlatform(String platform) {
		this.platform = platform;
	}

	/**
	 * @param result the result to set
	 */
	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * @param isShowTestDate the isShowTestDate to set
	 */
	public void setShowTestDate(boolean isShowTestDate) {
		this.isShowTestDate = isShowTestDate;
	}

	/**
	 * @param suggestUrl the suggestUrl to set
	 */
	public void setSuggestUrl(String suggestUrl) {
		this.suggestUrl = suggestUrl;
	}

	/**
	 * @param testDate the testDate to set
	 */
	public void setTestDate(String testDate) {
		this.testDate = testDate;
	}

	/**
	 * @param testTime the testTime to set
	 */
	public void setTestTime(String testTime) {
		this.testTime = testTime;
	}

	/**
	 * @param timeCodeId the timeCodeId to set
	 */
	public void setTimeCodeId(String timeCodeId) {
		this.timeCode = timeCodeId;
	}

	/**
	 * @param timeCodeName the timeCodeName to set
	 */
	public void setTimeCodeName(String timeCodeName) {
		this.timeCodeName = timeCodeName;
	}

	public String getGluStatus() {
		return gluStatus;
	}

	public void setGluStatus(String gluStatus) {
		this.gluStatus = gluStatus;
	}
}
