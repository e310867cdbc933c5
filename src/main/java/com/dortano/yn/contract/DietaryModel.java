/*
 * Model contract that loads one dietary page for a DietaryRequest; SportModel takes the same
 * request type for its page.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.DietaryPageResponse;
import com.dortano.yn.mvp.model.entity.DietaryRequest;

import io.reactivex.Observable;

public interface DietaryModel extends IModel{
    Observable<DietaryPageResponse> loadDietaryPage(DietaryRequest detaryRequest);
}
