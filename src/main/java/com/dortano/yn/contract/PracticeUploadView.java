/*
 * View contract that reports upload success or error text, practice submission and free-form
 * practice messages.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.UploadResponse;

public interface PracticeUploadView extends IView {

    void showUploadError(String errMsg);
    void showUploadSuccess(UploadResponse uploadResponse);
    void onPracticeSubmitted();
    void showPracticeMessage(String msg);

}
