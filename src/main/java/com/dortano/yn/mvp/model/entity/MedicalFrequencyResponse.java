/*
 * Typed response whose payload, through BaseResponse, is a list of frequency entries for a picker.
 * Each Info holds an id, two names and a times value, all as strings.
 */
package com.dortano.yn.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class MedicalFrequencyResponse extends BaseResponse <List<MedicalFrequencyResponse.Info>>{

    /**
     * cname : 每日一次
     * frequencyId : 3
     * frequencyName : 每日一次
     * frequencyTimes : 1
     */

    public class Info implements IPickerViewData {
        /**
         * This is a non-static inner class like the channel entries. frequencyTimes is a string,
         * such as 1 in the sample, so arithmetic on it needs parsing first.
         */
        private String cname;
        private String frequencyId;
        private String frequencyName;
        private String frequencyTimes;

        public String getCname() {
            return cname;
        }

        public String getFrequencyId() {
            return frequencyId;
        }

        public String getFrequencyName() {
            return frequencyName;
        }

        public String getFrequencyTimes() {
            return frequencyTimes;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setFrequencyId(String frequencyId) {
            this.frequencyId = frequencyId;
        }

        public void setFrequencyName(String frequencyName) {
            this.frequencyName = frequencyName;
        }

        public void setFrequencyTimes(String frequencyTimes) {
            this.frequencyTimes = frequencyTimes;
        }

        /**
         * Labels the picker row with cname, not frequencyName. The sample has both equal, but if
         * they ever differ, the picker shows cname.
         */
        @Override
        public String getPickerViewText() {
            return getCname();
        }
    }
}
