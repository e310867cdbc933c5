/*
 * View contract for an upload: a start call, a hide-loading call, the UploadResponse or an error
 * message, plus a file path callback and DicResponse data.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.UploadResponse;

public interface UploadView2 extends IView {
    void showUploadedFile(String filePath);

    void showUploadStart();

    void hideUploadLoading();

    void showUploadResult(UploadResponse data);

    void showUploadError(String message);

    void showDicData(DicResponse data);
}
