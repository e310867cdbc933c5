/*
 * View callback for when an action has finished; it carries no result data.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

public interface ActionDoneView extends IView {

    void onActionDone();
}
