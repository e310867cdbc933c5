/*
 * Model contract that loads one sport page for a DietaryRequest, the same request type
 * DietaryModel takes.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.DietaryRequest;
import com.dortano.yn.mvp.model.entity.SportPageResponse;

import io.reactivex.Observable;

public interface SportModel extends IModel{
    Observable<SportPageResponse> loadSportPage(DietaryRequest detaryRequest);
}
