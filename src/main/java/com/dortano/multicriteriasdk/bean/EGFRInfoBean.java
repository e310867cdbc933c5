/*
 * Holds the inputs for an eGFR calculation: age, creatinine with its unit string, sex code,
 * height, weight and a fixed field. Values are stored unchecked.
 */
package com.dortano.multicriteriasdk.bean;

import com.dortano.multicriteriasdk.utils.JsonInterface;

public class EGFRInfoBean implements JsonInterface {

    private int age;
    /**
     * The meaning of this number depends on the unit string; no conversion happens here.
     */
    private double creatinine;
    private int fixed;
    private double height;
    /**
     * Stored as a plain int; this class defines no meaning for the codes.
     */
    private int sex;
    private String unit;
    private double weight;

    /**
     * Primitive fields default to 0, so an unset age or weight reads as 0.
     */
    public int getAge() {
        return age;
    }

    public double getCreatinine() {
        return creatinine;
    }

    public int getFixed() {
        return fixed;
    }

    public double getHeight() {
        return height;
    }

    public int getSex() {
        return sex;
    }

    public String getUnit() {
        return unit;
    }

    public double getWeight() {
        return weight;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCreatinine(double creatinine) {
        this.creatinine = creatinine;
    }

    public void setFixed(int fixed) {
        this.fixed = fixed;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
