/*
 * View contract that shows one OtherInfo.RemarkInfo value.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.OtherInfo;

public interface RemarkView extends IView {

    void showRemark(OtherInfo.RemarkInfo remarkInfo);

}
