/*
 * Holds body measurement inputs plus a token that is fixed in the constructor and has no setter.
 * Sex starts at 1 and the other numbers at 0. toString renders every field as an ampersand-joined
 * key=value string in a fixed key order.
 */
package com.dortano.multicriteriasdk.bean;

import com.dortano.multicriteriasdk.utils.JsonInterface;

public class StandardBodyData implements JsonInterface {

    /**
     * Final and set only by the no-argument constructor, so every instance carries the same token.
     */
    private final String token;


    private int age;
    private int heartRate;
    private int height;
    private int impedance;
    private float weightKg;
    /**
     * Defaults to 1 while the other numeric fields default to 0.
     */
    private int sex = 1;


    public StandardBodyData() {
        token = "YOUR_BODY_DATA_TOKEN";
    }

    public int getAge() {
        return age;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getHeight() {
        return height;
    }

    public int getImpedance() {
        return impedance;
    }

    public int getSex() {
        return sex;
    }

    public float getWeightkg() {
        return weightKg;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImpedance(int impedance) {
        this.impedance = impedance;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setWeightkg(float weightKg) {
        this.weightKg = weightKg;
    }

    @Override
    public String toString() {
        // Example: age 30, height 175, impedance 500, sex 1, weightKg 70.5 and heartRate 72 give
        // "age=30&height=175&impedance=500&sex=1&token=<the constant>&weightKg=70.5&heartRate=72".
        // Values are not URL-encoded.
        return "age=" + age +
                "&height=" + height +
                "&impedance=" + impedance +
                "&sex=" + sex +
                "&token=" + token +
                "&weightKg=" + weightKg +
                "&heartRate=" + heartRate;
    }
}
