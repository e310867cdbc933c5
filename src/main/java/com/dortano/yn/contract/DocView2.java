/*
 * View contract with one display method for each DocModel2 result: the DocInfo and the
 * CommonResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.CommonResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;

public interface DocView2 extends IView {

    void showDocInfo(DocInfo docInfo);

    void showCommonResult(CommonResponse commonResponse);

}
