// Stand-in for TUIKit's configuration holder (TUIKit is a source module no registry serves); TUIKit.init takes it, the app's TuiKitConfig.getConfigs() supplies it.
package com.tencent.qcloud.tim.uikit.config;

public class TUIKitConfigs {
}
