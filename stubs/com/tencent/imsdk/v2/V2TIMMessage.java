// Plain stand-in for the Tencent IM SDK's V2TIMMessage (the SDK needs the vendor's IM servers); it just holds a message's ids and its custom element.
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    /**
     * Nothing sets these fields, so the getters here give 0 or null, unlike the SDK, which fills
     * them for each message.
     */
    private long seq;
    private long random;
    private long timestamp;
    private V2TIMCustomElem customElem;

    public long getSeq() {
        return seq;
    }

    public long getRandom() {
        return random;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
