/*
 * Loads the dictionary entries for one dictionary code through SystemApi and returns them as a
 * list wrapped in BaseResponse. Besides that call, the model only clears references on destroy.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.DicApi;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.rd.api.SystemApi;

import io.reactivex.Observable;

import java.util.List;

public class HealthServiceItemModel extends BaseModel implements DicApi {
    Gson gson;
    Application application;

    public HealthServiceItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs before the two references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    /**
     * dicCode is forwarded as is; a null or empty code is not checked here.
     */
    @Override
    public Observable<BaseResponse<List<Dic>>> getDicList(String dicCode) {
        return mRepositoryManager.obtainRetrofitService(SystemApi.class).getDictionary(dicCode);
    }
}
