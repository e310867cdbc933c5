/*
 * View contract with bare success and failure callbacks that carry no details.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

public interface ResultView extends IView {

    void showSuccess();

    void showFailure();
}
