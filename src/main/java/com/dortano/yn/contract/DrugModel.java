/*
 * Model contract for drug data, with each load returned as an RxJava Observable. A paged drug load
 * is driven by a MedicalPageRequest. Two lookups keyed by a drug code string emit lists of use and
 * frequency entries inside a BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DrugPageResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequnceInfo;
import com.dortano.yn.mvp.model.entity.MedicalPageRequest;
import com.dortano.yn.mvp.model.entity.MedicalUseInfo;

import io.reactivex.Observable;

import java.util.List;

public interface DrugModel extends IModel{
    Observable<DrugPageResponse> loadDrugPage(MedicalPageRequest pageRequest);
    /**
     * Both arguments are plain strings, so the drug code must come first and the type second; a
     * swap compiles.
     */
    Observable<BaseResponse<List<MedicalUseInfo>>> loadMedicalUse(String drugcode, String type);
    /**
     * frequencyNum is passed as a String, not a number.
     */
    Observable<BaseResponse<List<MedicalFrequnceInfo>>> loadMedicalFrequency(String drugcode, String frequencyNum);
}
