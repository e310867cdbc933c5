/*
 * View contract with a single parameterless success callback.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

public interface SuccessView extends IView {

    void showSuccess();
}
