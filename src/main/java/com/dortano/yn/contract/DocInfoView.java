/*
 * View contract for the DocInfo screen: it shows base info and upload results, reports errors as a
 * message string, and hides its loading state.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.UploadResponse;

public interface DocInfoView extends IView {

    void showDocBaseInfo(DocBaseInfoResponse docBaseInfoResponse);

    void showUploadResult(UploadResponse uploadResponse);

    void showDocInfoError(String message);

    void hideDocInfoLoading();
}
