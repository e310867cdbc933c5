/*
 * Model contract for doctor's-order notices: one call returns the typed notice payload, the other
 * an untyped BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DoctorNoticeResponse;

import io.reactivex.Observable;

/**
 * <p>描述：医嘱提示 提醒 消息</p>
 */
public interface DoctorNoticeModel extends IModel {
    Observable<BaseResponse<DoctorNoticeResponse>> fetchDoctorNotice();

    Observable<BaseResponse> fetchNotices();
}
