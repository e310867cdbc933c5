/*
 * Saves a patient's profile tags and loads dictionary entries for editing them. A
 * PatientDetailRequest goes to the doctor service's tag save endpoint, and a DicRequest goes to
 * the system API's dictionary list. The two calls share only the repository manager: the
 * dictionary fetch does not depend on the save, and neither call alters its request.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.PatientDetailUpdateModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.PatientDetailRequest;
import com.dortano.yn.mvp.model.rd.api.DoctorService;
import com.dortano.yn.mvp.model.rd.api.SystemApi;

import io.reactivex.Observable;

public class PatientTagModel extends BaseModel implements PatientDetailUpdateModel {
    Gson gson;
    Application application;

    public PatientTagModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> updatePatientDetail(PatientDetailRequest request) {
        // The Object payload means callers can only check the response wrapper, not a typed
        // result.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).saveUserProfileTags(request);
    }

    @Override
    public Observable<DicResponse> fetchDictionaryForUpdate(DicRequest request) {
        return mRepositoryManager.obtainRetrofitService(SystemApi.class).getDictList(request);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
