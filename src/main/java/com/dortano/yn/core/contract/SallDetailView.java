package com.dortano.yn.core.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.SaleInfoResponse;

import java.util.List;

/**
 * View contract of the sales detail: receives the doctors, the page of sales and the export answer as the server sent them.
 */
public interface SallDetailView extends IView {
    void onDocListLoaded(BaseResponse<List<DocInfo>> response);

    void onSaleInfoLoaded(SaleInfoResponse response);

    /**
     * Carries the export answer as the server sent it, so the view checks its status itself.
     */
    void onSaleSubmitted(BaseResponse<String> response);
}
