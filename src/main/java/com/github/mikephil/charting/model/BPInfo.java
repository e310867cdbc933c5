package com.github.mikephil.charting.model;

/**
 * Plain data holder with a value and two extra values, each paired with a status text, plus a test
 * date and time and display flags. All text fields start null and height starts at 0. Nothing is
 * validated; setters store exactly what they receive, including null or empty text.
 */
public class BPInfo {

	private int height;
	private boolean isLast;
	private boolean isShowTestDate;
	private String status;
	private String statusExt01;
	private String statusExt02;
	private String testDate;
	private String testTime;
	private String value;
	private String valueExt01;
	private String valueExt02;
	private String weight;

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
	 * @return the weight
	 */
	public String getWeight() {
		return weight;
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

	/**
	 * @param isShowTestDate the isShowTestDate to set
	 */
	public void setShowTestDate(boolean isShowTestDate) {
		this.isShowTestDate = isShowTestDate;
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
	 * @param weight the weight to set
	 */
	public void setWeight(String weight) {
		this.weight = weight;
	}
}
