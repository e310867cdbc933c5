/*
 * View contract whose one callback asks the implementer to close its dialog.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

public interface DismissView extends IView {

    void dismissDialog();
}
