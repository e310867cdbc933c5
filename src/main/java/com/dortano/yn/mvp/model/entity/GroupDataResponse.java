/*
 * Types a paged list of groups as the payload of BaseResponse. Groups holds the paging counters
 * and the records list, and each GroupInfo describes one group. GroupInfo also implements the
 * picker library's IPickerViewData, so a list of groups can feed a picker directly, and the picker
 * shows groupName for each item.
 */
package com.dortano.yn.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class GroupDataResponse extends BaseResponse<GroupDataResponse.Groups> {

    /**
     * Groups and GroupInfo are both inner, non-static classes, so each instance needs an enclosing
     * GroupDataResponse and is created as response.new Groups() or response.new GroupInfo().
     */
    public class Groups {
        private long current;
        private long pages;
        /**
         * records starts as an empty ArrayList, so getRecords is non-null until setRecords is
         * called with null.
         */
        private List<GroupInfo> records = new ArrayList<>();
        private long size;
        private long total;

        public long getCurrent() {
            return current;
        }

        public long getPages() {
            return pages;
        }

        public List<GroupInfo> getRecords() {
            return records;
        }

        public long getSize() {
            return size;
        }

        public long getTotal() {
            return total;
        }

        public void setCurrent(long current) {
            this.current = current;
        }

        public void setPages(long pages) {
            this.pages = pages;
        }

        public void setRecords(List<GroupInfo> records) {
            this.records = records;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setTotal(long total) {
            this.total = total;
        }
    }

    public class GroupInfo implements IPickerViewData {

        private String groupId;
        private String groupName;
        /**
         * isDefault is an int and isSelect is a boolean that starts false. The two are unrelated
         * fields, and changing one does not touch the other.
         */
        private int isDefault;
        private boolean isSelect;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Returns groupName as it is, so a group whose name was never set gives the picker null
         * text.
         */
        @Override
        public String getPickerViewText() {
            return groupName;
        }
    }
}
