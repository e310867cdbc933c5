// Replacement for the TUIKit copy's file upload to the resource server, written from its callers: a multipart POST of the file with the log-in token; the link the server answers goes to Success.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;
import com.tencent.qcloud.tim.uikit.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadFileHelper {

    public interface UploadFileCallBack {
        void Success(String url);

        void Fail(String errMsg);
    }

    private static final UploadFileHelper INSTANCE = new UploadFileHelper();

    private final OkHttpClient client = new OkHttpClient();

    public static UploadFileHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Sends the file as the form field "file" and answers on the calling thread once the server has
     * answered, as the callers read the link right after the call (they call it off the main
     * thread). The server answers {"code":"200","data":{"link":...}}. The scheme, host and port of
     * uploadUrl are taken from the setting upload_base_url (a string resource); its path stays.
     */
    public void upLoadImageFile(String path, String token, String uploadUrl, UploadFileCallBack callBack) {
        File file = new File(String.valueOf(path));
        if (!file.isFile()) {
            callBack.Fail("图片上传失败");
            return;
        }
        HttpUrl base = HttpUrl.get(BaseApplication.a().getString(R.string.upload_base_url));
        HttpUrl url = HttpUrl.get(uploadUrl).newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file))
                .build();
        Request.Builder request = new Request.Builder().url(url).post(body);
        if (!TextUtils.isEmpty(token)) {
            request.header("Authorization", "Bearer " + token);
        }
        String link = null;
        String msg = "图片上传失败";
        try (Response response = client.newCall(request.build()).execute()) {
            JSONObject answer = new JSONObject(response.body().string());
            JSONObject data = answer.optJSONObject("data");
            if ("200".equals(answer.optString("code"))) {
                link = data == null ? null : data.optString("link");
            } else if (!TextUtils.isEmpty(answer.optString("msg"))) {
                msg = answer.optString("msg");
            }
        } catch (IOException | JSONException e) {
            link = null;
        }
        if (TextUtils.isEmpty(link)) {
            callBack.Fail(msg);
        } else {
            callBack.Success(link);
        }
    }
}
