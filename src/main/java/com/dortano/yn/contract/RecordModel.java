package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * description 健康档案
 */
public interface RecordModel extends IModel {

    /**
     * 删除档案
     * @param recordId 档案ID
     * @return
     */
    Observable<BaseResponse> deleteRecord(String recordId);
}
