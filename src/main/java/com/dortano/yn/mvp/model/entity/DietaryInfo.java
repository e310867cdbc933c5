/*
 * Models one date's diet data as three levels. The outer object holds the date and a list of
 * FoodTimeDiet groups, and each group holds an eat-time code and name plus its DietaryRecord
 * entries. Each record describes a single food with its nutrients and display flags. Values move
 * only through getters and setters, and nothing here groups, sorts or totals records, so whatever
 * fills the lists decides which records sit under which group.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Diet data for one date, grouped by eating time through FoodTimeDiet. Serializable; the
 * nested classes are non-static inner classes that also implement Serializable, so they are
 * written together with their enclosing instance.
 */
public class DietaryInfo implements Serializable {
    /**
     * Kept as a raw string with no date parsing or format check. Each DietaryRecord carries its
     * own dietDate, and nothing keeps that value in step with this one.
     */
    private String dietDate;

    /**
     * Has no initializer, so it stays null until set, and callers iterating it must check for null
     * first.
     */
    private List<FoodTimeDiet> foodTimeDietList;

    public String getDietDate() {
        return dietDate;
    }

    public List<FoodTimeDiet> getFoodTimeDietList() {
        return foodTimeDietList;
    }

    public void setDietDate(String dietDate) {
        this.dietDate = dietDate;
    }

    public void setFoodTimeDietList(List<FoodTimeDiet> foodTimeDietList) {
        this.foodTimeDietList = foodTimeDietList;
    }

    /**
     * Holds one food entry. Most numeric values, such as weight, protein, fat and carbs, are
     * Strings and need parsing before arithmetic, while foodCalorie and totalCalorie are floats.
     * The hidden outer reference of a record points to a DietaryInfo, not to the FoodTimeDiet
     * whose list holds it.
     */
    public class DietaryRecord implements Serializable {
        /**
         * 饮食日期
         */
        private String dietDate;
        /**
         * 就餐时间名称
         */
        private String eatTimeName;
        /**
         * 就餐时间代码
         */
        private String eatTime;
        /**
         * 食物名称
         */
        private String foodName;
        /**
         * 记录id
         */
        private String id;

        /**
         * 食物重量
         */
        private String foodWeight;
        /**
         * 蛋白质
         */
        private String foodProtein;

        /**
         * 热量值
         */
        private float foodCalorie;

        /**
         * 总热量
         */
        private float totalCalorie;

        /**
         * 脂肪
         */
        private String foodFat;

        /**
         * 碳水
         */
        private String foodCarbs;

        /**
         * 食物单位
         */
        private String foodUnit;

        /**
         * 食物id
         */
        private String foodId;

        /**
         * 食物健康灯
         */
        private String foodHealthLight;
        /**
         * 食物摄入时间
         */
        private String foodTime;
        /**
         * 每单位热量
         */
        private String perCalory;
        /**
         * 食物缩略图URL
         */
        private String foodThumbImageUrl;
        /**
         * 是否显示时间代码
         */
        private boolean isShowTimeCode;
        /**
         * 是否显示日期
         */
        private boolean isShowDate;




        /**
         * isLast, isShowDate and isShowTimeCode default to false and change only through their
         * setters; nothing in this class derives them from the other fields.
         */
        private boolean isLast;

        public String getDietDate() {
            return dietDate;
        }

        public String getEatTime() {
            return eatTime;
        }

        public String getEatTimeName() {
            return eatTimeName;
        }

        /**
         * A float keeps about seven significant digits, so a value such as 123.45 is held as
         * roughly 123.449997; round it before display or comparison.
         */
        public float getFoodCalorie() {
            return foodCalorie;
        }

        public String getFoodCarbs() {
            return foodCarbs;
        }

        public String getFoodFat() {
            return foodFat;
        }

        public String getFoodHealthLight() {
            return foodHealthLight;
        }

        public String getFoodId() {
            return foodId;
        }

        public String getFoodName() {
            return foodName;
        }

        public String getFoodProtein() {
            return foodProtein;
        }

        public String getFoodThumbImageUrl() {
            return foodThumbImageUrl;
        }

        public String getFoodTime() {
            return foodTime;
        }

        public String getFoodUnit() {
            return foodUnit;
        }

        public String getFoodWeight() {
            return foodWeight;
        }

        public String getId() {
            return id;
        }

        public String getPerCalory() {
            return perCalory;
        }

        /**
         * Returned as stored; it is not summed from foodCalorie or from other records here.
         */
        public float getTotalCalorie() {
            return totalCalorie;
        }

        /**
         * The boolean accessors follow the bean pattern isLast/setLast, so a property-based tool
         * sees the name last while a field-based one sees isLast. The same split applies to
         * isShowDate and isShowTimeCode.
         */
        public boolean isLast() {
            return isLast;
        }

        public boolean isShowDate() {
            return isShowDate;
        }

        public boolean isShowTimeCode() {
            return isShowTimeCode;
        }

        public void setDietDate(String dietDate) {
            this.dietDate = dietDate;
        }

        public void setEatTime(String eatTime) {
            this.eatTime = eatTime;
        }

        public void setEatTimeName(String eatTimeName) {
            this.eatTimeName = eatTimeName;
        }

        public void setFoodCalorie(float foodCalorie) {
            this.foodCalorie = foodCalorie;
        }

        public void setFoodCarbs(String foodCarbs) {
            this.foodCarbs = foodCarbs;
        }

        public void setFoodFat(String foodFat) {
            this.foodFat = foodFat;
        }

        public void setFoodHealthLight(String foodHealthLight) {
            this.foodHealthLight = foodHealthLight;
        }

        public void setFoodId(String foodId) {
            this.foodId = foodId;
        }

        public void setFoodName(String foodName) {
            this.foodName = foodName;
        }

        public void setFoodProtein(String foodProtein) {
            this.foodProtein = foodProtein;
        }

        public void setFoodThumbImageUrl(String foodThumbImageUrl) {
            this.foodThumbImageUrl = foodThumbImageUrl;
        }

        public void setFoodTime(String foodTime) {
            this.foodTime = foodTime;
        }

        public void setFoodUnit(String foodUnit) {
            this.foodUnit = foodUnit;
        }

        public void setFoodWeight(String foodWeight) {
            this.foodWeight = foodWeight;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLast(boolean last) {
            isLast = last;
        }

        public void setPerCalory(String perCalory) {
            this.perCalory = perCalory;
        }

        public void setShowDate(boolean showDate) {
            isShowDate = showDate;
        }

        public void setShowTimeCode(boolean showTimeCode) {
            isShowTimeCode = showTimeCode;
        }

        public void setTotalCalorie(float totalCalorie) {
            this.totalCalorie = totalCalorie;
        }
    }

    /**
     * Groups records under one eat time. Its eatTime and eatTimeName are separate copies from
     * those on each DietaryRecord, and nothing here checks that they agree.
     */
    public class FoodTimeDiet implements Serializable {
        //就餐时间名称
        private String eatTimeName;
        //就餐时间代码
        private String eatTime;

        /**
         * Has no initializer, so it is null until set, and getRecords hands back this same
         * reference rather than a copy.
         */
        private List<DietaryRecord> records;

        public String getEatTime() {
            return eatTime;
        }

        public String getEatTimeName() {
            return eatTimeName;
        }

        public List<DietaryRecord> getRecords() {
            return records;
        }

        public void setEatTime(String eatTime) {
            this.eatTime = eatTime;
        }

        public void setEatTimeName(String eatTimeName) {
            this.eatTimeName = eatTimeName;
        }

        public void setRecords(List<DietaryRecord> records) {
            this.records = records;
        }
    }

}
