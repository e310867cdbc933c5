package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IMSelectMemberResponse;

/**
 * View callbacks for adding and listing instant-messaging members.
 */
public interface ImMemberView extends IView {

    /**
     * Takes no argument; the view only learns that the add succeeded.
     */
    void showAddMembersSuccess();

    void showImMembers(BaseResponse<IMSelectMemberResponse> response);

    /**
     * Failures of the member calls are shown as a message.
     */
    default void showErrorMessage(String message) {
        showMessage(message);
    }
}
