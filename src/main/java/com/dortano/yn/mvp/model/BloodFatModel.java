/*
 * Satisfies NutritionModel with no request methods. It forwards the repository manager to
 * BaseModel and, on destroy, nulls its Gson and Application references after the base teardown.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.NutritionModel;

public class BloodFatModel extends BaseModel implements NutritionModel {
    Gson gson;
    Application application;

    public BloodFatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
