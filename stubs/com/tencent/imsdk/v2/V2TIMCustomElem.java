// Plain stand-in for the Tencent IM SDK's custom message element (the SDK needs the vendor's IM servers); it just holds the element's extension bytes.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {

    private byte[] extension;

    public byte[] getExtension() {
        return extension;
    }
}
