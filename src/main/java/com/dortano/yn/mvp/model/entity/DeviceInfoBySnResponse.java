/*
 * Response whose payload is one DeviceInfoBySnBean describing a device record found by its sn
 * value. The bean holds identity, product, SIM, network, organisation and account fields, plus
 * creation, activation, expiry and last-use times kept as Strings. It only stores values: every
 * method is a plain getter or setter, and no field is derived from another.
 */
package com.dortano.yn.mvp.model.entity;

public class DeviceInfoBySnResponse extends BaseResponse<DeviceInfoBySnResponse.DeviceInfoBySnBean> {

    /**
     * Static nested class, unlike the inner classes of the other responses, so it can be created
     * with new DeviceInfoBySnResponse.DeviceInfoBySnBean() without an enclosing response instance.
     */
    public static class DeviceInfoBySnBean {

        /**
         * id, productId and productCode are separate Strings, while productClassId is an int, so
         * these identifiers are compared in different ways.
         */
        private String id;
        private String wxDeviceId;
        private String productId;
        /**
         * productClassId, status and countOfUse are ints that read 0 when never set, which cannot
         * be told apart from a real value of 0.
         */
        private int productClassId;
        private String productCode;
        private String sn;
        private int status;
        private String ticketUrl;
        /**
         * createTime, expiredTime, lastUsedTime and activateTime are all Strings with no parsing
         * or ordering checks, so comparing expiry against the current time means the caller has to
         * parse them.
         */
        private String createTime;
        private int countOfUse;
        /**
         * dispatchedToAccountId and accountId are separate fields; nothing here keeps them equal
         * or links either one to accountName.
         */
        private String dispatchedToAccountId;
        /**
         * hashcode is an ordinary String property. getHashcode differs in case from
         * Object.hashCode, so it neither overrides nor affects how the bean is hashed.
         */
        private String hashcode;
        private String expiredTime;
        private String lastUsedTime;
        /**
         * ticket and ticketUrl are stored independently; neither is derived from the other.
         */
        private String ticket;
        private String iccid;
        /**
         * simNum and simid are two distinct String fields, and neither setter touches the other.
         */
        private String simNum;
        private String imei;
        /**
         * mac is stored as given, without any format check.
         */
        private String mac;
        private String regionName;
        /**
         * orgCode, orgId and orgName are set one at a time; changing one does not update the
         * others.
         */
        private String orgCode;
        private String orgId;
        private String orgName;
        private String deviceType;
        private String simid;
        private String activateTime;
        /**
         * productModelName and productName are separate Strings from productCode, and none of them
         * is looked up from another here.
         */
        private String productModelName;
        private String productName;
        private String accountId;
        private String accountName;

        public String getAccountId() {
            return accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getActivateTime() {
            return activateTime;
        }

        public int getCountOfUse() {
            return countOfUse;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getDispatchedToAccountId() {
            return dispatchedToAccountId;
        }

        public String getExpiredTime() {
            return expiredTime;
        }

        public String getHashcode() {
            return hashcode;
        }

        public String getIccid() {
            return iccid;
        }

        public String getId() {
            return id;
        }

        public String getImei() {
            return imei;
        }

        public String getLastUsedTime() {
            return lastUsedTime;
        }

        public String getMac() {
            return mac;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public int getProductClassId() {
            return productClassId;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductModelName() {
            return productModelName;
        }

        public String getProductName() {
            return productName;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getSimNum() {
            return simNum;
        }

        public String getSimid() {
            return simid;
        }

        public String getSn() {
            return sn;
        }

        /**
         * Returns the raw int; no status codes are defined in this class.
         */
        public int getStatus() {
            return status;
        }

        public String getTicket() {
            return ticket;
        }

        public String getTicketUrl() {
            return ticketUrl;
        }

        public String getWxDeviceId() {
            return wxDeviceId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setActivateTime(String activateTime) {
            this.activateTime = activateTime;
        }

        public void setCountOfUse(int countOfUse) {
            this.countOfUse = countOfUse;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setDispatchedToAccountId(String dispatchedToAccountId) {
            this.dispatchedToAccountId = dispatchedToAccountId;
        }

        public void setExpiredTime(String expiredTime) {
            this.expiredTime = expiredTime;
        }

        /**
         * Only stores the String; the bean's equals and hashCode remain those inherited from
         * Object.
         */
        public void setHashcode(String hashcode) {
            this.hashcode = hashcode;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setLastUsedTime(String lastUsedTime) {
            this.lastUsedTime = lastUsedTime;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setProductClassId(int productClassId) {
            this.productClassId = productClassId;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductModelName(String productModelName) {
            this.productModelName = productModelName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public void setSimNum(String simNum) {
            this.simNum = simNum;
        }

        public void setSimid(String simid) {
            this.simid = simid;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public void setTicketUrl(String ticketUrl) {
            this.ticketUrl = ticketUrl;
        }

        public void setWxDeviceId(String wxDeviceId) {
            this.wxDeviceId = wxDeviceId;
        }
    }
}
