package com.dortano.yn.contract.model;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.SaleInfoResponse;
import com.dortano.yn.mvp.model.entity.SaleRequest;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract of the sales detail: the export address, the page of sales and the doctors to filter by.
 */
public interface SallDetailApi extends IModel {
    /**
     * All three requests take the same SaleRequest; this one answers with the export address as a
     * String inside BaseResponse.
     */
    Observable<BaseResponse<String>> getSaleExportUrl(SaleRequest saleRequest);

    Observable<SaleInfoResponse> getSaleDetailPage(SaleRequest saleRequest);

    Observable<BaseResponse<List<DocInfo>>> getDocList(SaleRequest saleRequest);
}
