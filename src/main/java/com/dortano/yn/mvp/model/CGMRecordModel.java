/*
 * Fetches CGM patient records through the DoctorService Retrofit service from the repository
 * manager. The call's Observable is returned unchanged. Apart from the two references cleared in
 * onDestroy, the class keeps no state.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.CgmRecordsApi;
import com.dortano.yn.mvp.model.entity.CGMRecordReq;
import com.dortano.yn.mvp.model.entity.CGMRecordsResponse;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

public class CGMRecordModel extends BaseModel implements CgmRecordsApi {
    Gson gson;
    Application application;

    public CGMRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the CGMRecordReq as given to getCgmPatientPage. The response type wraps whatever page
     * the server returns for that request.
     */
    @Override
    public Observable<CGMRecordsResponse> getCgmRecords(CGMRecordReq request) {
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).getCgmPatientPage(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
