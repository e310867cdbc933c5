/*
 * Sends a list of follow-up rules on top of the fields inherited from BaseRequest. Each
 * RuleInfoListBean pairs before-lunch and after-lunch min/max bounds with days, frequency and a
 * rule type. The outer list starts as null, so a caller must set it before reading entries.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class FollowUpRuleRequest extends BaseRequest {
    private List<RuleInfoListBean> ruleInfoList;

    public List<RuleInfoListBean> getRuleInfoList() {
        return ruleInfoList;
    }

    public void setRuleInfoList(List<RuleInfoListBean> ruleInfoList) {
        this.ruleInfoList = ruleInfoList;
    }

    /**
     * The nested type is static and Serializable, so each rule can be built on its own before
     * being added to the list.
     */
    public static class RuleInfoListBean implements Serializable {
        /**
         * The bounds are Strings, so nothing here checks that a min is below its max or that
         * either value is numeric. Comparing them requires parsing first.
         */
        private String afterLunchMax;
        private String afterLunchMin;
        private String beforeLunchMax;
        private String beforeLunchMin;
        private String days;
        private String frequency;
        /**
         * ruleType is a boxed Integer, so it can be null when unset, unlike a primitive int.
         * Unboxing it into an int while it is null throws NullPointerException.
         */
        private Integer ruleType;

        public String getAfterLunchMax() {
            return afterLunchMax;
        }

        public String getAfterLunchMin() {
            return afterLunchMin;
        }

        public String getBeforeLunchMax() {
            return beforeLunchMax;
        }

        public String getBeforeLunchMin() {
            return beforeLunchMin;
        }

        public String getDays() {
            return days;
        }

        public String getFrequency() {
            return frequency;
        }

        public Integer getRuleType() {
            return ruleType;
        }

        public void setAfterLunchMax(String afterLunchMax) {
            this.afterLunchMax = afterLunchMax;
        }

        public void setAfterLunchMin(String afterLunchMin) {
            this.afterLunchMin = afterLunchMin;
        }

        public void setBeforeLunchMax(String beforeLunchMax) {
            this.beforeLunchMax = beforeLunchMax;
        }

        public void setBeforeLunchMin(String beforeLunchMin) {
            this.beforeLunchMin = beforeLunchMin;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setRuleType(Integer ruleType) {
            this.ruleType = ruleType;
        }
    }
}
