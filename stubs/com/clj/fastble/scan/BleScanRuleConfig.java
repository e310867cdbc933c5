package com.clj.fastble.scan;

/**
 * Stand-in for FastBle's BleScanRuleConfig (com.clj.fastble, not served): how long a scan runs and
 * the autoConnect flag later connects use. Written from the SDK's calls.
 */
public class BleScanRuleConfig {

    private boolean autoConnect = false;
    private long scanTimeOut = 10000;

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public static class Builder {

        private boolean autoConnect = false;
        private long scanTimeOut = 10000;

        public Builder setAutoConnect(boolean autoConnect) {
            this.autoConnect = autoConnect;
            return this;
        }

        /**
         * 0 or less scans until cancelScan.
         */
        public Builder setScanTimeOut(long scanTimeOut) {
            this.scanTimeOut = scanTimeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.autoConnect = autoConnect;
            config.scanTimeOut = scanTimeOut;
            return config;
        }
    }
}
