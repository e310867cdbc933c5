package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.DoctorNoticeResponse;

/**
 * <p>描述：医嘱提示界面</p>
 */
public interface DoctorNoticeView extends IView {
    /**
     * Receives the data already unwrapped from BaseResponse.
     */
    void showDoctorNotice(DoctorNoticeResponse response);
    /**
     * Called when a request ends, so the loading state clears either way.
     */
    void hideLoading();

    /**
     * Called when marking every notice read succeeded.
     */
    void onFetchNoticesSuccess();

}
