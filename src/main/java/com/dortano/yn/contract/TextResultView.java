/*
 * View that shows either a text result or a separate no-result state.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

public interface TextResultView extends IView {

    void showResultText(String text);

    void showNoResult();
}
