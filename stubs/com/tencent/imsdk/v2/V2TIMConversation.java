// Plain stand-in for the Tencent IM SDK's V2TIMConversation (the SDK needs the vendor's IM servers); it only carries the conversation type codes the app reads.
package com.tencent.imsdk.v2;

public class V2TIMConversation {

    // ChatFragment sets type 1 for a one-to-one chat and 2 for a group chat.
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;
}
