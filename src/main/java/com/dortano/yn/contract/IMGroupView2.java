package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.IMGroupInfoResponse;

/**
 * Receives chat group info, or is told the result is empty.
 */
public interface IMGroupView2 extends IView {

    void showIMGroupInfo(IMGroupInfoResponse imGroupInfoResponse);

    /**
     * Called in place of showIMGroupInfo when there is no group to show.
     */
    void onGroupEmpty();


    /**
     * Failures of the group calls are shown as a message.
     */
    default void showErrorMessage(String message) {
        // Only forwards to IView.showMessage; override it for a different error display.
        showMessage(message);
    }
}
