/*
 * Model contract with three Observable calls: it fetches DoctorScheduleInfo entries with no
 * arguments, pages ShiftInfo entries, and submits a DoctorShiftInfo for an untyped Object result.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DoctorScheduleInfo;
import com.dortano.yn.mvp.model.entity.DoctorShiftInfo;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.ShiftInfo;

import io.reactivex.Observable;

import java.util.List;

public interface DoctorScheduleApi extends IModel {
    Observable<BaseResponse<List<DoctorScheduleInfo>>> getDoctorSchedules();

    /**
     * Paged by a PatientCasePageRequest; the resulting wrapped list is the type
     * DoctorScheduleView.showShiftPage accepts.
     */
    Observable<BaseResponse<List<ShiftInfo>>> getShiftPage(PatientCasePageRequest pageRequest);

    Observable<BaseResponse<Object>> submitShift(DoctorShiftInfo req);
}
