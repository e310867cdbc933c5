/*
 * Data access for the drug screens. Each load method fetches the PrescriptionApi Retrofit service
 * from the inherited repository manager and returns that call's Observable unchanged, so
 * scheduling, error handling and subscribing are left to the caller. The three queries take
 * separate inputs and none uses another's result. The only state is the Gson and Application
 * fields, which are cleared on destroy.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.DrugModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DrugPageResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequnceInfo;
import com.dortano.yn.mvp.model.entity.MedicalPageRequest;
import com.dortano.yn.mvp.model.entity.MedicalUseInfo;
import com.dortano.yn.mvp.model.rd.api.PrescriptionApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * 全部药品
 */
public class AllDrugModel extends BaseModel implements DrugModel {
    Gson gson;
    Application application;

    public AllDrugModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Hands the paging request straight to getMedicineList. Whatever paging fields the caller set
     * are what the server receives.
     */
    @Override
    public Observable<DrugPageResponse> loadDrugPage(MedicalPageRequest request) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).getMedicineList(request);
    }

    /**
     * Passes frequency and prepCode to searchMedicineFrequencies in that order. The frequency list
     * comes back wrapped in BaseResponse.
     */
    @Override
    public Observable<BaseResponse<List<MedicalFrequnceInfo>>> loadMedicalFrequency(String frequency, String prepCode) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).searchMedicineFrequencies(frequency,prepCode);
    }

    /**
     * Passes routeName and prepCode to searchMedicineChannels in that order, mirroring
     * loadMedicalFrequency but against the channel endpoint.
     */
    @Override
    public Observable<BaseResponse<List<MedicalUseInfo>>> loadMedicalUse(String routeName, String prepCode) {
        return mRepositoryManager.obtainRetrofitService(PrescriptionApi.class).searchMedicineChannels(routeName,prepCode);
    }

    /**
     * Runs the base teardown first, then drops the Gson and Application references so the model
     * keeps neither after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
