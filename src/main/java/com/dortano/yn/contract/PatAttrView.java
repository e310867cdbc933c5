/*
 * View for patient tags that shows the tag list and the DecByDoc list, matching PatAttrModel's two
 * fetch calls, and can clear its tag state.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.DecByDocBean;
import com.dortano.yn.mvp.model.entity.PatAttrBean;

import java.util.List;

public interface PatAttrView extends IView {
    void showPatAttrList(List<PatAttrBean> patAttrBeans);

    void showDecByDocList(List<DecByDocBean> decByDocBeanList);

    void clearPatAttr();
}
