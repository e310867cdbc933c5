/*
 * Model contract for health service messages: it marks all messages, or a single message, read
 * through a MessageReadRequest, and it pages the service list.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.MessageReadRequest;
import com.tencent.qcloud.tim.uikit.entity.HealthServiceResponse;

import io.reactivex.Observable;

public interface HealthServiceModel2 extends IModel {

    Observable<BaseResponse> markAllMessagesRead(MessageReadRequest messageReadRequest);

    Observable<BaseResponse> markMessageRead(MessageReadRequest messageReadRequest);

    /**
     * The account, page number and page size are all passed as strings, so callers convert numeric
     * paging values before the call.
     */
    Observable<HealthServiceResponse> getHealthService(String account,String pageNum,String pageSize);
}
