/*
 * View contract that takes the PatAttrListBean list already unwrapped from PatAttrApi's
 * BaseResponse, or shows an empty state.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PatAttrListBean;

import java.util.List;

public interface PatAttrView2 extends IView {
    void showPatAttrList(List<PatAttrListBean> data);

    void showEmptyPatAttr();
}
