package com.dortano.yn.mvp.model.entity;

/**
 * Latest app version: version name, download url and upgradeStatus (1 = forced upgrade).
 */
public class VersionResponse extends BaseResponse<VersionResponse.VersionInfo> {

    public static class VersionInfo {
        private String version;
        private String url;
        /**
         * An int, so it reads 0 when never set; only 1 marks a forced upgrade.
         */
        private int upgradeStatus;

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }

        public int getUpgradeStatus() {
            return upgradeStatus;
        }
    }
}
