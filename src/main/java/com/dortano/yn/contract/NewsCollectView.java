/*
 * View contract that receives collect and cancel results and one news record, each still wrapped
 * in BaseResponse for the view to unpack.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;

public interface NewsCollectView extends IView {
    void showCollectResult(BaseResponse<Boolean> booleanBaseResponse);

    void showCancelCollectResult(BaseResponse<Boolean> booleanBaseResponse);

    void showNewsRecord(BaseResponse<HomeNewsResponse.Record> booleanBaseResponse);

}
