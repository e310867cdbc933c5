/*
 * Model contract that loads one page of health reports, selected by a BasePageRequest, as a
 * HealthReportResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.HealthReportResponse;

import io.reactivex.Observable;

public interface HealthReportModel2 extends IModel {

    Observable<HealthReportResponse> getHealthReport(BasePageRequest basePageRequest);

}
