/*
 * View callbacks for an upload: it starts, succeeds with an UploadResponse or fails with a
 * message, hides its progress, and can show the upload path.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.UploadResponse;

public interface UploadView extends IView {

    void showUploadStart();

    void showUploadSuccess(UploadResponse uploadResponse);

    void showUploadError(String message);

    void hideUploadProgress();

    void showUploadPath(String uploadPath);
}
