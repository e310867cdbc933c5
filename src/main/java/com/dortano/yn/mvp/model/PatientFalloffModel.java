/*
 * Serves the fall-off patient screen through PatientApi. One PatientApplyRequest type is used both
 * to read the fall-off patient list and to submit an unlock request. Each method returns the
 * endpoint's Observable as is.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientApplyApi;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientApplyRequest;
import com.dortano.yn.mvp.model.entity.PatientFalloffResponse;
import com.dortano.yn.mvp.model.rd.api.PatientApi;

import io.reactivex.Observable;

public class PatientFalloffModel extends BaseModel implements PatientApplyApi {
    Gson gson;
    Application application;

    public PatientFalloffModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> submitApply(PatientApplyRequest request) {
        // Submitting maps to the unlockFallOffAttribute endpoint. Its result is typed as
        // BaseResponse of Object, so no payload is read back.
        return mRepositoryManager.obtainRetrofitService(PatientApi.class).unlockFallOffAttribute(request);
    }

    @Override
    public Observable<PatientFalloffResponse> getFalloffInfo(PatientApplyRequest request) {
        // The list query takes the same request type as submitApply, and its reply is the
        // PatientFalloffResponse type rather than a BaseResponse wrapper.
        return mRepositoryManager.obtainRetrofitService(PatientApi.class).getFallOffPatientList(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
