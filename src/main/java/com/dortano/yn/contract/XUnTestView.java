/*
 * View contract with one callback that receives an XUnTestResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.XUnTestResponse;

public interface XUnTestView extends IView {
    void showXUnTest(XUnTestResponse res);
}
