/*
 * Typed response whose payload, through BaseResponse, is a list of channel entries shown in a
 * picker. Each Info exposes channelId, channelName and cname, and its picker label comes from
 * channelName.
 */
package com.dortano.yn.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class MedicalChannelResponse extends BaseResponse <List<MedicalChannelResponse.Info>>{

    /**
     * channelId : 1
     * channelName : 普通门诊
     * cname : 视频问诊
     */

    public class Info implements IPickerViewData {
        /**
         * This is a non-static inner class, so instances need an enclosing MedicalChannelResponse.
         * All three fields are strings, channelId included.
         */
        private String channelId;
        private String channelName;
        private String cname;

        public String getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getCname() {
            return cname;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        /**
         * Supplies the picker row text by returning channelName, so a null name gives the picker a
         * null label and cname is never shown here.
         */
        @Override
        public String getPickerViewText() {
            return getChannelName();
        }
    }
}
