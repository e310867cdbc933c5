package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;

import io.reactivex.Observable;

/**
 * description 获取分页的病例Model
 */
public interface PatientCasePageModel extends IModel {

    /**
     * 获取分页的病例
     * @param req 请求参数
     * @return
     */
    Observable<PatientCasesPageResponse> fetchCasePage(PatientCasePageRequest req);
}
