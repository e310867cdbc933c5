/*
 * Wraps a BaseResponse payload listing CGMInfo devices together with a historyBindNum count kept
 * as a String.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class CGMTrendInfoResponse extends BaseResponse<CGMTrendInfoResponse.Info> {

    public class Info {
        /**
         * Here CGMInfo is the package-level class, not the inner class of CGMRecordsResponse. The
         * list starts empty, so getDevices is non-null unless it is replaced with null.
         */
        private List<CGMInfo> devices = new ArrayList<CGMInfo>();
        private String historyBindNum;


        public List<CGMInfo> getDevices() {
            return devices;
        }

        public String getHistoryBindNum() {
            return historyBindNum;
        }

        public void setDevices(List<CGMInfo> devices) {
            this.devices = devices;
        }

        public void setHistoryBindNum(String historyBindNum) {
            this.historyBindNum = historyBindNum;
        }
    }

}
