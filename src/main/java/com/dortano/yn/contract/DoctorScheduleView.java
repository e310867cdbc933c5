/*
 * View contract for the two wrapped lists DoctorScheduleApi returns. The shift page arrives with a
 * boolean isRefresh flag, and a separate no-argument call hides shift loading.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DoctorScheduleInfo;
import com.dortano.yn.mvp.model.entity.ShiftInfo;

import java.util.List;

public interface DoctorScheduleView extends IView {
    void showDoctorSchedules(BaseResponse<List<DoctorScheduleInfo>> response);
    void showShiftPage(BaseResponse<List<ShiftInfo>> response, boolean isRefresh);
    void hideShiftLoading();
}
