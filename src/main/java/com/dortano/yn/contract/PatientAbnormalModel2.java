/*
 * Model contract with two paged queries that both take a BasePageRequest and emit
 * PatientAbnormalResponse, the type AbnormalView.showAbnormalPatients accepts, so either result
 * can feed that view.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientAbnormalResponse;

import io.reactivex.Observable;

public interface PatientAbnormalModel2 extends IModel {

    /**
     * 获取在管患者
     * @param request 请求参数
     * @return
     */
    Observable<PatientAbnormalResponse> fetchAbnormalPatients(BasePageRequest request);

    /**
     * 获取异常批量列表
     * @param request 请求参数
     * @return
     */
    Observable<PatientAbnormalResponse> fetchAbnormalRecords(BasePageRequest request);
}
