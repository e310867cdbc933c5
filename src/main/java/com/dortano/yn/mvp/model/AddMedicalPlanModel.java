/*
 * Model for a medication-plan form: it loads dictionary entries and the medicine channel and
 * frequency lists, and sends MedicalPlanInfo to the prescription API through a save method and an
 * update method.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.MedicalPlanFormModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.MedicalChannelResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequencyResponse;
import com.dortano.yn.mvp.model.entity.MedicalPlanInfo;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;
import com.dortano.yn.mvp.model.rd.api.SystemApi;

import io.reactivex.Observable;

public class AddMedicalPlanModel extends BaseModel implements MedicalPlanFormModel {
    com.google.gson.Gson gson;
    Application application;

    public AddMedicalPlanModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> saveMedicalPlan(MedicalPlanInfo info) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).submitMedicinePlan(info);
    }

    @Override
    public Observable<DicResponse> fetchDictionary(DicRequest param) {
        // Dictionary data comes from the system API, unlike every other call here, which goes to
        // the prescription API.
        return mRepositoryManager.obtainRetrofitService(SystemApi.class).getDictList(param);
    }

    @Override
    public Observable<MedicalChannelResponse> fetchMedicalChannels() {
        // Both list calls pass the fixed string "1" and take no caller input, so this model always
        // requests the same variant; requesting another would need a new parameter.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getMedicineChannels("1");
    }

    @Override
    public Observable<MedicalFrequencyResponse> fetchMedicalFrequencies() {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getMedicineFrequencies("1");
    }

    @Override
    public Observable<BaseResponse<Object>> updateMedicalPlan(MedicalPlanInfo info) {
        // Sends the plan to the service's removeMedicinePlan call and, like the save call, returns
        // an untyped Object payload.
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).removeMedicinePlan(info);
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
