/*
 * View that displays doctor statistics, given the whole BaseResponse wrapper rather than just the
 * DoctorStatisticalInfo payload.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DoctorStatisticalInfo;

/**
 * description 医生统计View
 */
public interface DoctorStatisticsView extends IView {
    void showDoctorStatistics(BaseResponse<DoctorStatisticalInfo> doctorStatisticalInfo);
}
