package com.dortano.yn.contract.model;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.SaleRequest;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract of the doctor picker: the doctors to choose from.
 */
public interface SelectDocApi extends IModel {
    /**
     * Same signature as SallDetailApi.getDocList, so both screens build the request the same way.
     */
    Observable<BaseResponse<List<DocInfo>>> getDocList(SaleRequest saleRequest);
}
