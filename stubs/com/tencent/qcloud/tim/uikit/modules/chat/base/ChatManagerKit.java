// Plain stand-in for TUIKit's chat manager over the Tencent IM service: the IM servers can't be reached here, so messages are kept locally per conversation and never delivered.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ChatManagerKit {

    private final Map<String, List<MessageInfo>> conversations = new HashMap<>();

    /** The messages kept for a conversation, oldest first. */
    public synchronized List<MessageInfo> getMessages(String chatId) {
        List<MessageInfo> list = conversations.get(chatId);
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(chatId, list);
        }
        return list;
    }

    /**
     * Keeps the message in its conversation; as no IM server is reachable it is not delivered,
     * and the callback hears so.
     */
    public synchronized void sendMessage(String chatId, MessageInfo message, IUIKitCallBack callBack) {
        getMessages(chatId).add(message);
        if (callBack != null) {
            callBack.onError(TUIKit.MODULE, TUIKit.ERR_IM_NOT_AVAILABLE, "IM service not available: message kept locally, not delivered");
        }
    }

    /** Stores the changed state of a kept message (e.g. a voice message marked read). */
    public synchronized void updateMessage(MessageInfo message) {
        for (List<MessageInfo> list : conversations.values()) {
            int i = list.indexOf(message);
            if (i >= 0) {
                list.set(i, message);
            }
        }
    }
}
