/*
 * View contract that receives an unwrapped DocInfo for the detail display and a separate
 * DocBaseInfoResponse for base information.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;

public interface DocView extends IView{
    void showDocInfoDetail(DocInfo docInfo);
    void showDocBaseInfo(DocBaseInfoResponse docBaseInfoResponse);
}
