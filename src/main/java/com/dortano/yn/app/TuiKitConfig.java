package com.dortano.yn.app;

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * The configuration MainActivity hands to TUIKit.init; the app keeps TUIKit's defaults.
 */
public class TuiKitConfig {

    /**
     * Returns a fresh default TUIKitConfigs on every call, with nothing changed.
     */
    public TUIKitConfigs getConfigs() {
        return new TUIKitConfigs();
    }
}
