// Stand-in for TUIKit's offline push payload bean (TUIKit is a source module no registry serves); the app only parses it with Gson and hands it on, reading no field of it.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

public class OfflineMessageBean implements Serializable {
}
