/*
 * Fetches the city list. getCities puts its string argument into a CityRequest as the keyword and
 * posts it to SinoApi.getCityListForPinyin, then returns the resulting Observable unchanged for
 * the caller to subscribe to.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.CityModel;
import com.dortano.yn.mvp.model.entity.CityRequest;
import com.dortano.yn.mvp.model.entity.CityResponse;
import com.dortano.yn.mvp.model.rd.api.SinoApi;

import io.reactivex.Observable;

public class SelectCityModel extends BaseModel implements CityModel {
    Gson gson;
    Application application;

    public SelectCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CityResponse> getCities(String url) {
        // The parameter named url is used only as the request keyword, and nothing here treats it
        // as an address.
        CityRequest cityRequest = new CityRequest();
        cityRequest.setKeyword(url);
        return mRepositoryManager.obtainRetrofitService(SinoApi.class)
                .getCityListForPinyin(cityRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
