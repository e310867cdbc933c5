// Stand-in for TUIKit's chat message entity (TUIKit is a source module no registry serves), written from the app's calls: it just holds a message's data.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONObject;

public class MessageInfo {

    private boolean self;
    private boolean group;
    private Object extra;
    private JSONObject customMsgContent;
    private V2TIMMessage timMessage;
    private String msgKey;
    private String avatar;
    private String dataPath;
    private Uri dataUri;
    private int imgWidth;
    private int imgHeight;
    private int duration;
    private int customInt;
    private boolean audioRead;
    private boolean ossLoaded;

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    /** The message's display text (or the object it stands for). */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    /** The JSON body of a custom message, or null for any other message. */
    public JSONObject getCustomMsgContent() {
        return customMsgContent;
    }

    /**
     * Nothing in this stub sets the IM message, so this always returns null. TUIKit's MessageInfo
     * carries the V2TIMMessage it was built from, and it can also be given a data Uri, which here
     * also always stays null.
     */
    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public Uri getDataUri() {
        return dataUri;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCustomInt() {
        return customInt;
    }

    public void setCustomInt(int customInt) {
        this.customInt = customInt;
    }

    public boolean isAudioRead() {
        return audioRead;
    }

    public void setAudioRead(boolean audioRead) {
        this.audioRead = audioRead;
    }

    public boolean isOssLoaded() {
        return ossLoaded;
    }

    public void setOssLoaded(boolean ossLoaded) {
        this.ossLoaded = ossLoaded;
    }
}
