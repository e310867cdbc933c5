/*
 * Model contract with three Observable queries: use info and frequency info, each filtered by a
 * source code and a keyword, and a drug page driven by a MedicalPageRequest.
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

public interface MedicalApi extends IModel {
    Observable<BaseResponse<List<MedicalUseInfo>>> getUseInfo(String sourceCode, String keyword);

    /**
     * Takes the same sourceCode and keyword pair as getUseInfo but yields MedicalFrequnceInfo
     * entries.
     */
    Observable<BaseResponse<List<MedicalFrequnceInfo>>> getFrequencyInfo(String sourceCode, String keyword);

    Observable<DrugPageResponse> getDrugPage(MedicalPageRequest pageRequest);
}
