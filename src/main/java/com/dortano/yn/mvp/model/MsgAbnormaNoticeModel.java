/*
 * Offers two paged lists from the doctor service: abnormal patients and patient CGM notices. Both
 * take the same BasePageRequest and are decoded into PatientAbnormalResponse. Each method is a
 * single forward with no shared state.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientAbnormalModel2;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientAbnormalResponse;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

public class MsgAbnormaNoticeModel extends BaseModel implements PatientAbnormalModel2 {
    Gson gson;
    Application application;

    public MsgAbnormaNoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the page request unchanged, so the caller sets the page number and size before
     * calling.
     */
    @Override
    public Observable<PatientAbnormalResponse> fetchAbnormalPatients(BasePageRequest basePageRequest) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getAbnormalPatientList(
                basePageRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Shares its request and response types with the abnormal-patient call, but goes to the CGM
     * notice endpoint instead.
     */
    @Override
    public Observable<PatientAbnormalResponse> fetchAbnormalRecords(BasePageRequest basePageRequest) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getPatientCgmNoticeList(
                basePageRequest);
    }
}
