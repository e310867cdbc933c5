package com.dortano.yn.app;

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * The app's TUIKit settings, handed to TUIKit.init.
 */
public class TuiKitConfig {

    public TUIKitConfigs getConfigs() {
        return new TUIKitConfigs();
    }
}
