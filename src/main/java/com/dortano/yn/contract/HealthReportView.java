/*
 * View contract with separate callbacks for a report to show and for the empty case.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.HealthReportResponse;

public interface HealthReportView extends IView {

    void showHealthReport(HealthReportResponse healthReportResponse);

    void onReportEmpty();

}
