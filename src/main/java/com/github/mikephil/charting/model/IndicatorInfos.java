package com.github.mikephil.charting.model;

/**
 * Data holder for a measurement: a main value and three extra values, each with its own status
 * text, plus a superstatus field and display flags. superstatus has no accessor here. Setters
 * store values unchanged. Unlike BloodTrendInfo, getTestDate here never derives a date from
 * testTime, so it returns null when testDate is unset.
 */
public class IndicatorInfos {

	private String content;
	private int height;
	private boolean isGlem;
	private boolean isLast;
	private boolean isShowTestDate;
	private String status;// value状态
	private String statusExt01;
	private String statusExt02;
	private String statusExt03;
	private String superstatus;
	private String testDate;//测量日期
	private String testTime;//测量时间
	private String value;//主要测量值
	private String valueExt01;
	private String valueExt02;
	private String valueExt03;
	private String weight;

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @return the height
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @return the statusExt01
	 */
	public String getStatusExt01() {
		return statusExt01;
	}

	/**
	 * @return the statusExt02
	 */
	public String getStatusExt02() {
		return statusExt02;
	}

	/**
	 * @return the statusExt03
	 */
	public String getStatusExt03() {
		return statusExt03;
	}

	/**
	 * @return the testDate
	 */
	public String getTestDate() {
		return testDate;
	}

	/**
	 * @return the testTime
	 */
	public String getTestTime() {
		return testTime;
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @return the valueExt01
	 */
	public String getValueExt01() {
		return valueExt01;
	}

	/**
	 * @return the valueExt02
	 */
	public String getValueExt02() {
		return valueExt02;
	}

	/**
	 * @return the valueExt03
	 */
	public String getValueExt03() {
		return valueExt03;
	}

	/**
	 * @return the weight
	 */
	public String getWeight() {
		return weight;
	}

	/**
	 * @return the isGlem
	 */
	public boolean isGlem() {
		return isGlem;
	}

	/**
	 * @return the isLast
	 */
	public boolean isLast() {
		return isLast;
	}
	public boolean isShowTestDate(){
		return isShowTestDate;
	}


	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @param isGlem the isGlem to set
	 */
	public void setGlem(boolean isGlem) {
		this.isGlem = isGlem;
	}

	/**
	 * @param height the height to set
	 */
	public void setHeight(int height) {
		this.height = height;
	}

	/**
	 * @param isLast the isLast to set
	 */
	public void setLast(boolean isLast) {
		this.isLast = isLast;
	}
	public void setShowTestDate(boolean isShowTestDate){
		this.isShowTestDate=isShowTestDate;
	}


	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @param statusExt01 the statusExt01 to set
	 */
	public void setStatusExt01(String statusExt01) {
		this.statusExt01 = statusExt01;
	}

	/**
	 * @param statusExt02 the statusExt02 to set
	 */
	public void setStatusExt02(String statusExt02) {
		this.statusExt02 = statusExt02;
	}

	/**
	 * @param statusExt03 the statusExt03 to set
	 */
	public void setStatusExt03(String statusExt03) {
		this.statusExt03 = statusExt03;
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
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * @param valueExt01 the valueExt01 to set
	 */
	public void setValueExt01(String valueExt01) {
		this.valueExt01 = valueExt01;
	}

	/**
	 * @param valueExt02 the valueExt02 to set
	 */
	public void setValueExt02(String valueExt02) {
		this.valueExt02 = valueExt02;
	}

	/**
	 * @param valueExt03 the valueExt03 to set
	 */
	public void setValueExt03(String valueExt03) {
		this.valueExt03 = valueExt03;
	}

	/**
	 * @param weight the weight to set
	 */
	public void setWeight(String weight) {
		this.weight = weight;
	}
}
