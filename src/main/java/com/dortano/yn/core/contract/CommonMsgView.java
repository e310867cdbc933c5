package com.dortano.yn.core.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonMsg;

import java.util.List;

/**
 * View contract of the common phrases manager: told when a phrase was added, saved or deleted, given
 * the list, and the server's message when a request fails.
 */
public interface CommonMsgView extends IView {
    void onQueryCommonMsgSuccess();

    void onSaveCommonMsgSuccess();

    void onDeleteCommonMsgSuccess();

    /**
     * Failures of add, save and delete come here; a failed list load goes to
     * onLoadCommonMsgListFailed instead.
     */
    void onCommonMsgRequestFailed(String msg);

    void onCommonMsgListLoaded(BaseResponse<List<CommonMsg>> response);

    void onLoadCommonMsgListFailed(String msg);
}
