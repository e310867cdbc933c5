/*
 * View contract paired with PatientAttributeModel: it renders group data and indicator details,
 * and it reports bind, query, operation, SMS and error outcomes.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupDataResponse;
import com.dortano.yn.mvp.model.entity.IndicateDetail;

public interface PatientAttributeView extends IView {

    void showGroupData(GroupDataResponse groupDataResponse, boolean isRefresh);

    void showIndicateDetail(IndicateDetail indicateDetail);

    /**
     * Unlike showIndicateDetail, this receives the whole BaseResponse envelope, so the implementer
     * can inspect it before using the IndicateDetail.
     */
    void showIndicateDetailResult(BaseResponse<IndicateDetail> indicateDetailBaseResponse);

    void showErrorMessage(String message);

    void onBindSuccess(BaseResponse baseResponse);

    void showQueryResult(BaseResponse<String> stringBaseResponse);

    void onOperationSuccess(BaseResponse baseResponse);

    void onSmsSent(BaseResponse baseResponse);
}
