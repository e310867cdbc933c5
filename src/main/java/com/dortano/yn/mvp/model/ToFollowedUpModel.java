/*
 * Makes no requests. It only keeps Gson and Application fields, which onDestroy nulls after
 * calling the base cleanup, so the destroyed model holds neither.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.SettingsModel;

public class ToFollowedUpModel extends BaseModel implements SettingsModel{
    Gson gson;
    Application application;

    public ToFollowedUpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
