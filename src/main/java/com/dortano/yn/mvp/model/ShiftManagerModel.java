/*
 * Handles shift data through SinoApi only. submitShift saves a DoctorShiftInfo, getShiftPage loads
 * scheduling entries for a PatientCasePageRequest, and getDoctorSchedules calls getShiftList with
 * no parameters. Each method hands back the Retrofit Observable without mapping it, so callers
 * receive the BaseResponse wrappers directly.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.DoctorScheduleApi;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DoctorScheduleInfo;
import com.dortano.yn.mvp.model.entity.DoctorShiftInfo;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.ShiftInfo;
import com.dortano.yn.mvp.model.rd.api.SinoApi;

import io.reactivex.Observable;

import java.util.List;

public class ShiftManagerModel extends BaseModel implements DoctorScheduleApi {
    Gson gson;
    Application application;

    public ShiftManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> submitShift(DoctorShiftInfo request) {
        // The payload is typed as Object, so callers get no typed data back from a save.
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).saveShift(request);
    }

    @Override
    public Observable<BaseResponse<List<ShiftInfo>>> getShiftPage(PatientCasePageRequest request) {
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).getDoctorSchedulingList(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<DoctorScheduleInfo>>> getDoctorSchedules() {
        // Unlike getShiftPage, this request carries no paging or filter data.
        return mRepositoryManager.obtainRetrofitService(SinoApi.class).getShiftList();
    }
}
