package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.ConsultModel;

/**
 * Model of the city search screen: the screen makes no request, so it holds only the injected
 * helpers, like its siblings.
 */
public class SearchCityModel extends BaseModel implements ConsultModel {
    /**
     * Set by SearchCityModelFactory after the constructor, cleared in onDestroy, and read nowhere
     * in this class.
     */
    Gson gson;
    Application application;

    public SearchCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown first, then both helpers dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
