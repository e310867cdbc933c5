// Plain stand-in for the TUIKit copy's file upload to the resource server: that server is outside this machine and no network is used here, so every upload reports failure.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

public class UploadFileHelper {

    public interface UploadFileCallBack {
        void Success(String url);

        void Fail(String errMsg);
    }

    private static final UploadFileHelper INSTANCE = new UploadFileHelper();

    public static UploadFileHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Answers at once, on the calling thread, as the callers read the result right after the call.
     */
    public void upLoadImageFile(String path, String token, String uploadUrl, UploadFileCallBack callBack) {
        callBack.Fail("文件上传服务不可用: " + path + " 未上传");
    }
}
